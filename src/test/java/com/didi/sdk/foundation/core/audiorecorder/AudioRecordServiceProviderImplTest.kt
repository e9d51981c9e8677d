/*
 * Exercises the audio record service through its provider interface: recording states and
 * durations, asking for the mic on a page, and uploading slices left on disk. Every test first
 * goes through service(), which may grant the mic and may log a driver in and set them online. It
 * then feeds a loaded record config to RecordConfigCallbackImpl before taking the
 * AudioRecordService singleton, so the config step comes before any call on the service. Time
 * moves only when the shadowed main looper is idled, and uploads go to the mock server held by the
 * rule.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import com.didi.sdk.business.api.DriverInfoManager
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionScene
import com.peltelin.driver.MainActivity
import com.peltelin.driver.MockServerRule
import com.peltelin.driver.app.third.audiorecorder.AudioDirProvider
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper
import com.peltelin.driver.app.third.audiorecorder.RecordConfigCallbackImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AudioRecordServiceProviderImplTest {

    /**
     * The rule owns the mock server that leftSlicesAreUploadedAndDeleted queues an answer on and
     * reads the request from.
     */
    @get:Rule
    val mock = MockServerRule()

    private val app = RuntimeEnvironment.getApplication()

    /** The service as the loaded config initialises it, for a driver in service when [login]. */
    private fun service(grantMic: Boolean, login: Boolean): AudioRecordServiceProvider {
        // isMicPermissionGranted reads this grant on the shadow app; leaving it out keeps the mic
        // denied, which the permission test relies on.
        if (grantMic) {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        }
        if (login) {
            DriverInfoManager.getInstance().setLogin(mapOf("uid" to "42"))
            CarStatusManager.instance().setState(OnlineStateBusinessServiceProvider.ONLINE)
        }
        RecordConfigCallbackImpl(app).onSucceed(AudioRecorderInitHelper.BizAudioRecordConfig(0, 1))
        return AudioRecordService.getInstance()
    }

    @Test
    fun recordsInSlicesWithStateAndDuration() {
        val service = service(grantMic = true, login = true)
        val states = mutableListOf<Int>()
        val durations = mutableListOf<Long>()
        // States and durations are collected in call order, so the whole sequence can be compared
        // at the end.
        service.registerRecordStateListener { states += it }
        service.registerRecordDurationListener { durations += it }

        service.startRecord()
        assertTrue(service.isRecording())
        // Two simulated seconds of recording pass before the first slice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        service.sliceAudioFile()
        service.pauseRecord()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        service.sliceAudioFile()
        service.stopRecord()

        // The expected sequence has RECORDING again after PAUSED, before stop's IDLE, so slicing
        // while paused brings the service back to recording.
        assertEquals(
            listOf(AudioRecordStateListener.STATE_RECORDING, AudioRecordStateListener.STATE_PAUSED,
                AudioRecordStateListener.STATE_RECORDING, AudioRecordStateListener.STATE_IDLE), states
        )
        // Durations arrive once a second while recording: the 2 s before the pause give 1000 and
        // 2000, and the 5 s while paused add none.
        assertEquals(listOf(1000L, 2000L), durations)
        // Three messages with this prefix are expected under the BusinessLogger tag, one for
        // startRecord and one for each sliceAudioFile call.
        assertEquals(3, ShadowLog.getLogsForTag("BusinessLogger").count { it.msg.startsWith("录音切片开始") })
        // Recording leaves the audio directory in the app's files dir.
        assertTrue(File(app.filesDir, "hh_audio_dir").isDirectory)
    }

    @Test
    fun micPermissionIsAskedOnThePageWithTheTipsCard() {
        // The mic is left ungranted, so checkMicPermission has to ask through the page.
        val service = service(grantMic = false, login = true)
        val page = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()

        assertFalse(service.isMicPermissionGranted())
        // Asking puts a tips card on the page while the system request is pending; the callback
        // later gets a Boolean result.
        service.checkMicPermission(MicPermissionScene.SCENE_DEFAULT, page) { results += it }

        assertNotNull(page.window.decorView.findViewById(R.id.permissionTipsContentView))
        val request = shadowOf(page).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
        // The shadow grant comes before the result callback, so the permission check and the
        // result array agree that the mic is granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(true), results)
        // Once the request is answered, no view with the permissionTips id is left in the decor
        // view.
        assertNull(page.window.decorView.findViewById(R.id.permissionTips))
    }

    @Test
    fun leftSlicesAreUploadedAndDeleted() {
        // Neither the mic nor a login is given, so uploading leftover slices does not depend on
        // either here.
        val service = service(grantMic = false, login = false)
        // The slice name starts with the order id, which the upload body must carry as oid.
        val slice = File(AudioDirProvider(), "o-7_1700000000000.m4a").apply { writeText("audio") }
        val uploaded = mutableListOf<File>()
        service.registerRecordUploadListener(object : AudioRecordUploadListener {
            override fun onUploadSucceed(file: File) {
                uploaded += file
            }

            override fun onUploadFailed(file: File) {}
        })
        // One canned success body is queued before the upload is triggered.
        mock.answer("""{"errno":0}""")

        service.resumeUploadTasks()

        // The !! turns a request that does not arrive within 5 seconds into a test failure.
        val request = mock.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(request.path!!.endsWith(AudioRecorderInitHelper.METHOD_UPLOAD))
        val body = request.body.readUtf8()
        // The body must carry the order id from the file name and the file content in the form it
        // is sent; the body itself is the failure message.
        assertTrue(body, body.contains("oid=o-7") && body.contains("audio=YXVkaW8"))
        // awaitMain keeps polling until the listener has recorded a file, because the success
        // callback does not arrive synchronously.
        mock.awaitMain { uploaded.isNotEmpty() }
        assertEquals(listOf(slice), uploaded)
        // A successful upload deletes the slice from disk.
        assertFalse(slice.exists())
    }
}
