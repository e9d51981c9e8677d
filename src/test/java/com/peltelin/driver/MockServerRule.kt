/*
 * Provides a JUnit rule that starts a MockWebServer before each test and stops it after. It
 * publishes the server's root URL in the driver.api.url system property, so app code reading that
 * setting talks to the mock. Tests queue replies with answer, inspect sent requests through
 * server, and wait for main-thread callbacks with awaitMain.
 */
package com.peltelin.driver

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Plays the app's server: the base-URL setting points at a MockWebServer for the test's time.
 */
class MockServerRule : ExternalResource() {
    val server = MockWebServer()

    private companion object {
        const val BASE_URL_SETTING = "driver.api.url"
    }

    override fun before() {
        server.start()
        System.setProperty(BASE_URL_SETTING, server.url("/").toString())
    }

    override fun after() {
        // Cleared before shutdown so no later test reads the URL of a stopped server.
        System.clearProperty(BASE_URL_SETTING)
        server.shutdown()
    }

    /**
     * Queued replies are served in order, one per request.
     */
    fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    /** Runs the main looper until [done] holds (callbacks arrive there), for at most five seconds. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // idle runs every task already posted to the main looper; the sleep gives the network
            // thread time to deliver.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails with IllegalStateException "no callback" when the deadline passes first.
        check(done()) { "no callback" }
    }
}
