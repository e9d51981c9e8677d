/*
 * Walks MsgTTSInterceptorServiceProvider.isIntercepted through audio mode, music volume, serving
 * order and car state, using Robolectric's AudioManager. startIdle clears the serving order and
 * sets the car offline before each test. Those singletons keep their state between tests, so this
 * reset matters.
 */
package com.peltelin.driver.message

import android.content.Context
import android.media.AudioManager
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.api.serving.ServingOrder
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TTSInterceptorTest {

    private val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Before
    fun startIdle() {
        ServingManager.getInstance().servingContext.servingOrder = null
        CarStatusManager.instance().setState(OnlineStateBusinessServiceProvider.OFFLINE)
    }

    @Test
    fun blocksSpeechByCallServingAndServiceState() {
        // Baseline: nonzero volume, normal mode, no order, offline, and speech is not blocked.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        assertFalse(MsgTTSInterceptorServiceProvider.isIntercepted(false))

        // A phone call in progress blocks speech.
        audio.mode = AudioManager.MODE_IN_CALL
        assertTrue(MsgTTSInterceptorServiceProvider.isIntercepted(true))
        audio.mode = AudioManager.MODE_NORMAL

        // An order in service blocks speech even with volume up.
        ServingManager.getInstance().servingContext.servingOrder = ServingOrder("o1")
        assertTrue(MsgTTSInterceptorServiceProvider.isIntercepted(false))
        // Volume 0 with the order still in service keeps speech blocked.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        assertTrue(MsgTTSInterceptorServiceProvider.isIntercepted(true))
        // Going online with the order in service and volume 0 makes the call return false.
        CarStatusManager.instance().setState(OnlineStateBusinessServiceProvider.ONLINE)
        assertFalse(MsgTTSInterceptorServiceProvider.isIntercepted(true))
    }
}
