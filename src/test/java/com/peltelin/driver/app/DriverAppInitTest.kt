/*
 * Checks what DriverApp's start wires into the SDKs. Logging a driver in must refetch toggles from
 * the mock server with the driver's details in the query. Each SDK manager must then answer from
 * the config the start handed it. Both tests call DriverInfoManager.setLogin, and that call sends
 * the toggle request, so each test queues one reply first.
 */
package com.peltelin.driver.app

import com.didi.sdk.business.api.BusinessInitializer
import com.didi.sdk.business.api.DriverInfoManager
import com.didi.sdk.business.api.PayManager
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.api.ToggleFactory
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.WebService
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.security.DeviceIdUtil
import com.draberio.bundle.manager.BundleConfig
import com.peltelin.driver.MockServerRule
import com.peltelin.driver.app.third.hybrid.HybridInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DriverAppInitTest {

    @get:Rule
    val mock = MockServerRule()

    @Test
    fun togglesAreFetchedAgainWithTheDriverOnLogin() {
        // One allowed toggle with experiment group "b". It is queued before login because the
        // request goes out as a result of setLogin.
        mock.answer("""[{"name":"kfdriver_broadorder_cache","allow":true,"params":{"cache_expire_time_second":60},"group":"b"}]""")
        DriverInfoManager.getInstance().setLogin(mapOf("uid" to "42", "pid" to "7", "car_level" to "600"))

        // Waits up to five seconds; a missing request or path fails here through the !! operators.
        val path = mock.server.takeRequest(5, TimeUnit.SECONDS)!!.path!!
        // The path is the assertion message, so a failure shows the whole query.
        assertTrue(path, path.contains("namespace=gulf_driver") && path.contains("car_level=600") && path.contains("pid=7"))
        // Toggles are applied on the main looper, so the test waits until this one is allowed
        // before reading its group.
        mock.awaitMain { ToggleFactory.getInstance().toggle("kfdriver_broadorder_cache").isAllowed }
        assertEquals("b", ToggleFactory.getInstance().toggle("kfdriver_broadorder_cache").experiment()!!.groupName)
    }

    @Test
    fun eachSdkAnswersFromWhatTheStartGaveIt() {
        // An empty toggle list gives the login's toggle fetch a valid answer.
        mock.answer("[]")
        DriverInfoManager.getInstance().setLogin(mapOf("uid" to "42", "token" to "t1"))

        // The expected channel code holds the uid 42 set at login.
        assertEquals("101-42-001", PayManager.instance().payConfig!!.getChannelCode())
        val map = BusinessInitializer.getInstance()
        // Each call builds a new driver info object, and the token comes from the current login.
        assertNotSame(map.getDriverInfo(), map.getDriverInfo())
        assertEquals("t1", map.getDriverInfo()!!.token)
        // For both states, granting permissions must leave the car state just set unchanged.
        for (state in listOf(OnlineStateBusinessServiceProvider.ONLINE, OnlineStateBusinessServiceProvider.OFFLINE)) {
            CarStatusManager.instance().setState(state)
            PermissionManager.instance().onPermissionGranted()
            assertEquals(state, CarStatusManager.instance().state)
        }
        assertEquals(UpgradeInitHelper.API_HOST, UpgradeManager.instance().config!!.getHost())
        assertSame(HybridInitHelper.HybridInitConfig, WebService.getInstance().config)
        val bundleParams = BundleConfig.commonParams.create()
        // Compares version and device id together as one pair.
        assertEquals("1.0.0" to DeviceIdUtil.getSuuid(), bundleParams.appVersion to bundleParams.deviceId)
    }
}
