/*
 * Checks and requests the RECORD_AUDIO permission for the recording service. A check answers at
 * once when the permission is held. Otherwise it becomes a request only for a logged-in driver in
 * a scene that applies. A request registers a one-off launcher on the page's activity result
 * registry and prepares the business tips card. When the answer arrives, it detaches the card,
 * unregisters the launcher and reports the result.
 */
package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordInitializer
import com.didi.sdk.foundation.core.audiorecorder.R
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionScene
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import java.util.concurrent.atomic.AtomicInteger

/**
 * 麦克风权限检查与申请，申请时在页面上显示权限说明卡片
 */
class MicPermissionChecker(
    private val activityProvider: () -> FragmentActivity?,
    private val passportManager: BizPassportManagerDelegate,
    private val onlineStateManager: BizOnlineStateManagerDelegate,
    private val orderServingManager: BizOrderServingManagerDelegate,
    private val viewService: BizViewServiceDelegate
) {
    /**
     * Gives each registration a distinct key, so overlapping requests on one page do not replace
     * each other's callback.
     */
    private val requestCount = AtomicInteger()

    fun isPermissionGranted(): Boolean {
        // Prefers the configured app context and falls back to the top page; with neither it
        // reports not granted.
        val context = AudioRecordInitializer.context() ?: activityProvider() ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Answers at once when granted; otherwise asks a logged-in driver where [scene] applies, and
     * answers not granted elsewhere.
     */
    fun checkMicPermission(@MicPermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        when {
            isPermissionGranted() -> callback?.onResult(true)
            // A logged-out driver is never asked. The online scene needs isOnline, the serving
            // scene needs a non-null order id, and any other scene value always asks.
            passportManager.isLogin() && sceneApplies(scene) -> requestMicPermission(scene, curPage, callback)
            else -> callback?.onResult(false)
        }
    }

    /** Asks the system on [curPage], else on the top page, with the tips card shown until it answers. */
    fun requestMicPermission(@MicPermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        val page = curPage ?: activityProvider()
        // Without a page no request can be made, so the current grant state is reported; it is
        // read a second time to build that answer.
        if (page == null || isPermissionGranted()) {
            callback?.onResult(isPermissionGranted())
            return
        }
        // Null when there is no view service or no card, in which case the safe calls skip the
        // title and content.
        val card = viewService.getPermissionFloatCardView(page)
            ?.setTitle(page.getString(R.string.audio_record_mic_tips_title))
            ?.setContent(page.getString(R.string.audio_record_mic_tips_content))
        // Declared before register so that the callback, which runs later, can unregister the
        // launcher it belongs to.
        var launcher: ActivityResultLauncher<String>? = null
        // This overload takes no lifecycle owner, so the launcher must be unregistered by hand,
        // which the callback does. The key for scene 1 on the third request is mic_permission_1_3.
        launcher = page.activityResultRegistry.register(
            "mic_permission_${scene}_${requestCount.incrementAndGet()}", ActivityResultContracts.RequestPermission()
        ) { granted ->
            card?.getView()?.let { (it.parent as? ViewGroup)?.removeView(it) }
            launcher?.unregister()
            callback?.onResult(granted)
        }
        // The function returns before the answer; the result comes back only through the callback
        // above.
        launcher.launch(Manifest.permission.RECORD_AUDIO)
    }

    private fun sceneApplies(@MicPermissionScene scene: Int): Boolean = when (scene) {
        MicPermissionScene.SCENE_ONLINE -> onlineStateManager.isOnline()
        // An order id counts even when it is empty.
        MicPermissionScene.SCENE_SERVING -> orderServingManager.getServingOrderId() != null
        else -> true
    }
}
