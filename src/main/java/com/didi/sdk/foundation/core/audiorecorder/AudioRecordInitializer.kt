/*
 * Holds the recording service's current configuration as process-wide state. refreshConfig
 * replaces that state in one pass, and the recorder and permission checker read it through the
 * accessors. The fields are volatile so a refresh on one thread is seen on others, but they are
 * written one after another, not as an atomic group. refreshConfig must run before any lateinit
 * field or audioDir is read, or those reads throw.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import java.io.File

/**
 * 录音服务的当前配置，录音器和权限检查从这里取上下文、目录、监听器和上传服务
 */
internal object AudioRecordInitializer {

    /**
     * Invoked on every context() call, so the context always comes from the latest provider.
     */
    @Volatile
    private var contextProvider: (() -> Context)? = null

    @Volatile
    private var audioRecordConfig: AudioRecordConfig? = null

    @Volatile
    lateinit var logger: BizLoggerDelegate
        private set

    @Volatile
    lateinit var eventTracker: BizEventTrackerDelegate
        private set

    @Volatile
    lateinit var listenerDispatcher: AudioRecordListenerDispatcher
        private set

    @Volatile
    lateinit var uploadService: BizAudioUploaderDelegate
        private set

    fun refreshConfig(
        contextProvider: () -> Context,
        enableChecker: () -> Boolean,
        logger: BizLoggerDelegate,
        eventTracker: BizEventTrackerDelegate,
        listenerDispatcher: AudioRecordListenerDispatcher,
        audioRecordConfig: AudioRecordConfig,
        passportManager: BizPassportManagerDelegate,
        orderServingManager: BizOrderServingManagerDelegate,
        uploadService: BizAudioUploaderDelegate
    ) {
        this.contextProvider = contextProvider
        this.audioRecordConfig = audioRecordConfig
        this.logger = logger
        this.eventTracker = eventTracker
        this.listenerDispatcher = listenerDispatcher
        this.uploadService = uploadService
        // Debuggable builds log the state the service starts in.
        if (enableChecker()) {
            // Calls audioDir(), so the config's directory code also runs at this point, and the
            // message goes through the logger that was just stored.
            logger.logInfo("录音服务配置：dir=${audioDir()}, login=${passportManager.isLogin()}, order=${orderServingManager.getServingOrderId()}")
        }
    }

    /**
     * Gives null until refreshConfig has run.
     */
    fun context(): Context? = contextProvider?.invoke()

    /**
     * Throws NullPointerException before refreshConfig has run. Each call asks the config again
     * instead of caching the File.
     */
    fun audioDir(): File = audioRecordConfig!!.audioDir()
}
