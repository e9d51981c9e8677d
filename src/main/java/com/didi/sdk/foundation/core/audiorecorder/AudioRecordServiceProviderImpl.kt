/*
 * Exposes audio recording as an AudioRecordServiceProvider by forwarding calls to a recorder
 * controller, a microphone permission checker and a listener dispatcher. Each business dependency
 * is wrapped in a delegate whose lambda reads _curServiceConfig when it is called, so one init
 * call with a new config points every delegate at the new managers without rebuilding anything.
 * init must come first: every other public method either checks the initialized flag or calls one
 * that does, and before init they return early, return false or do nothing. The dispatcher,
 * checker and recorder are lazy and are first built inside init.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionScene
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Annotated as the provider for the AudioRecordServiceProvider interface, so callers reach it
 * through that interface rather than by constructing it.
 */
@ServiceProvider(AudioRecordServiceProvider::class)
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /** 当前录音配置 */

    private var _curServiceConfig: AudioRecordServiceConfig? = null

    /** 监听器的代理 */
    private val _listenerDispatcher: AudioRecordListenerDispatcher by lazy {
        // The dispatcher is given providers rather than manager instances, so each lookup sees
        // whichever config is current; every provider yields null until init has set a config.
        AudioRecordListenerDispatcher(
            { _curServiceConfig?.getBizManagers()?.passportManager() },
            { _curServiceConfig?.getBizManagers()?.onlineStateManager() },
            { _curServiceConfig?.getBizManagers()?.orderServingManager() },
            { _curServiceConfig?.getBizManagers()?.ttsService() }
        )
    }

    /** 录音埋点的实现 */
    private val _eventTracker = BizEventTrackerDelegate {
        // Like the delegates below, this looks up the tracker from the current config on every use
        // and yields null before init.
        _curServiceConfig?.getBizManagers()?.eventTracker()
    }

    /** 录音日志的实现 */
    private val _logger = BizLoggerDelegate {
        _curServiceConfig?.getBizManagers()?.logger()
    }

    /** 用户登录信息管理器的实现 */
    private val _passportManager = BizPassportManagerDelegate {
        _curServiceConfig?.getBizManagers()?.passportManager()
    }

    /** 上线状态管理器的实现 */
    private val _onlineStateManager = BizOnlineStateManagerDelegate {
        _curServiceConfig?.getBizManagers()?.onlineStateManager()
    }

    /** 订单状态管理器的实现 */
    private val _orderServingManager = BizOrderServingManagerDelegate {
        _curServiceConfig?.getBizManagers()?.orderServingManager()
    }

    /**
     * Only the permission checker receives this view service delegate.
     */
    private val _bizViewService = BizViewServiceDelegate {
        _curServiceConfig?.getBizManagers()?.viewService()
    }

    /** 播报服务的实现 */
    private val _ttsService = BizTtsServiceDelegate {
        _curServiceConfig?.getBizManagers()?.ttsService()
    }

    /**
     * The upload delegate is passed only to AudioRecordInitializer.refreshConfig during init.
     */
    private val _uploadService = BizAudioUploaderDelegate {
        _curServiceConfig?.getBizManagers()?.audioUploader()
    }

    /**
     * The activity provider reads the top activity from the config each time it is called, so the
     * checker follows the current foreground page rather than one captured when it was created.
     */
    private val _permissionChecker: MicPermissionChecker by lazy {
        MicPermissionChecker(
            activityProvider = { _curServiceConfig?.getTopActivity() },
            passportManager = _passportManager,
            onlineStateManager = _onlineStateManager,
            orderServingManager = _orderServingManager,
            viewService = _bizViewService
        )
    }

    /**
     * The recorder shares the same permission checker and manager delegates as the rest of this
     * class, so a config swap in init reaches it as well.
     */
    private val _recorder : AudioRecorderController by lazy {
        AudioRecorderController(
            permissionChecker = _permissionChecker,
            passportManager = _passportManager,
            onlineStateManager = _onlineStateManager,
            orderServingManager = _orderServingManager,
            ttsService = _ttsService
        )
    }

    /** 初始化状态标志 */
    private val _initFlag = AtomicBoolean(false)

    /**
     * Synchronized so that two concurrent init calls cannot interleave the config swap with the
     * refresh sequence; isInitialized reads the atomic flag without taking this lock.
     */
    @Synchronized
    override fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // A repeat call with a config equal to the current one is a no-op, even if recordConfig
        // differs; a different serviceConfig reruns the whole sequence below.
        if (_curServiceConfig == serviceConfig) {
            return
        }
        // Assigned before the refresh so that the delegate lambdas already resolve to the new
        // config's managers during refreshConfig and the steps after it.
        _curServiceConfig = serviceConfig
        _logger.logInfo("录音服务初始化：配置刷新开始：$recordConfig")
        // Context and debuggable state are passed as lambdas over this serviceConfig, while the
        // shared delegates and the lazily created dispatcher are handed over as instances.
        AudioRecordInitializer.refreshConfig(
            contextProvider = { serviceConfig.getAppContext() },
            enableChecker = { serviceConfig.isDebuggable() },
            logger = _logger,
            eventTracker = _eventTracker,
            listenerDispatcher = _listenerDispatcher,
            audioRecordConfig = recordConfig,
            passportManager = _passportManager,
            orderServingManager = _orderServingManager,
            uploadService = _uploadService
        )
        // The tracker receives the app context before its first initialize; the second initialize,
        // with recordConfig, runs only after the recorder has been attached.
        _eventTracker.setContext(serviceConfig.getAppContext())
        _eventTracker.initialize(serviceConfig.getAppContext())
        // The dispatcher is started and flushed before the recorder is prepared and attached.
        _listenerDispatcher.start()
        _listenerDispatcher.flush()
        _recorder.prepare()
        _recorder.attach()
        _eventTracker.initialize(recordConfig)
        _logger.logInfo("录音服务初始化：配置刷新结束")
        // Set last, so the guarded methods stay inert until every step above has run; nothing in
        // this class resets it to false.
        _initFlag.set(true)
    }

    override fun isInitialized(): Boolean {
        return _initFlag.get()
    }

    /**
     * Before init this returns false without creating the lazy recorder.
     */
    override fun isRecording(): Boolean {
        if (!isInitialized()) {
            return false
        }
        return _recorder.isRecording()
    }

    /**
     * Forwards a duration of 0 to the overload below.
     */
    override fun startRecord() {
        startRecord(0)
    }

    override fun startRecord(durationInMillis: Long) {
        // No separate init check is needed here, because isMicPermissionGranted returns false
        // before init, so an early call only logs and returns.
        if (!isMicPermissionGranted()) {
            _logger.logInfo("触发开始录音失败（无麦克风权限）")
            return
        }
        _recorder.startRecord(durationInMillis)
    }

    override fun pauseRecord() {
        if (!isInitialized()) {
            return
        }
        _recorder.pauseRecord()

    }

    override fun sliceAudioFile() {
        if (!isInitialized()) {
            return
        }
        _recorder.resumeRecord()
    }

    /**
     * Listeners registered before init are dropped rather than queued, so callers must register
     * after init has completed.
     */
    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.addDurationListener(listener)
    }

    /**
     * Unregistering before init is likewise ignored.
     */
    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.removeDurationListener(listener)
    }

    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.addErrorListener(listener)
    }

    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.removeErrorListener(listener)
    }

    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.addStateListener(listener)
    }

    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.removeStateListener(listener)
    }

    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.addUploadListener(listener)
    }

    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.removeUploadListener(listener)
    }

    /**
     * Before init, stopping does nothing and the lazy recorder is not created.
     */
    override fun stopRecord() {
        if (!isInitialized()) {
            return
        }
        _recorder.stopRecord()
    }

    override fun resumeUploadTasks() {
        if (!isInitialized()) {
            return
        }
        _recorder.resumeUploadTasks()
    }

    /**
     * Before init this reports false without building the lazy checker.
     */
    override fun isMicPermissionGranted(): Boolean {
        if (!isInitialized()) {
            return false
        }
        return _permissionChecker.isPermissionGranted()
    }

    override fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Delegates to the check path with the default scene.
        checkMicPermission(MicPermissionScene.SCENE_DEFAULT, curPage, callback)
    }

    /**
     * Before init the method returns without ever invoking the callback.
     */
    override fun checkMicPermission(@MicPermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (!isInitialized()) {
            return
        }
        _permissionChecker.checkMicPermission(scene, curPage, callback)
    }

    /**
     * Unlike the two-argument overload, which routes to checkMicPermission, this one goes to the
     * checker's request path with the caller's scene.
     */
    override fun requestMicPermission(
        @MicPermissionScene scene: Int,
        curPage: FragmentActivity?,
        callback: MicPermissionCheckCallback?
    ) {
        if (!isInitialized()) {
            return
        }
        _permissionChecker.requestMicPermission(scene, curPage, callback)
    }

}
