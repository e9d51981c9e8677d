/*
 * Answers the recording service's questions about its host: application context, debug state and
 * current top activity. It also holds a set of business managers built from the loaded config.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didichuxing.security.safecollector.SafeCollector

/**
 * 录音服务所需的业务配置，提供应用上下文、调试状态、顶层页面和业务管理器
 */
class RecordServiceConfigImpl(
    config: AudioRecorderInitHelper.BizAudioRecordConfig,
    private val application: Application
) : AudioRecordServiceConfig {

    /**
     * Built once at construction, so every getBizManagers call returns this same instance.
     */
    private val bizManagers = AudioRecorderInitHelper.BizAudioRecordBizManagers(config)

    override fun getAppContext(): Context {
        return application
    }

    override fun isDebuggable(): Boolean {
        return SafeCollector.isDebuggable(application)
    }

    /**
     * Nullable, so callers must handle the case where no activity is on top.
     */
    override fun getTopActivity(): FragmentActivity? {
        return ActivityProvider.getInstance().getTopActivity()
    }

    override fun getBizManagers(): AudioRecordServiceConfig.AudioRecordBizManagers {
        return bizManagers
    }
}
