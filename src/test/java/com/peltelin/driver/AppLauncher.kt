/*
 * Starts the app under Robolectric and dumps what it built. The test drives MainActivity through
 * setup(), prints the application and activity class names, then walks the window's view tree
 * depth first, printing each view's class and resource entry name. ShadowLog is pointed at
 * standard output before any test runs, so the app's own log lines appear alongside the printed
 * tree.
 */
package com.peltelin.driver

import android.view.View
import android.view.ViewGroup
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The app's start under Robolectric: `mvn -q test -Dtest=AppLauncher`. It builds MainActivity from
 * the manifest, so that DriverApp starts, and prints the app's log and the views on screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("Application: ${activity.application.javaClass.name}")
        println("Activity: ${activity.javaClass.name}")
        printView(activity.window.decorView, "")
    }

    private fun printView(view: View, indent: String) {
        // Ids of zero or below have no resource entry, and runCatching turns an id missing from
        // the resources into no name.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}")
        if (view is ViewGroup) {
            // Each level of nesting adds two spaces of indent.
            for (i in 0 until view.childCount) printView(view.getChildAt(i), "$indent  ")
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun logToStdout() {
            // Runs in @BeforeClass so the redirect covers the app's start, not just what happens
            // after it.
            ShadowLog.stream = System.out
        }
    }
}
