/*
 * Reacts to a loaded recording configuration by first announcing its duration and flag, then
 * starting the recording service with it.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService

/**
 * 录音配置加载回调，加载成功后通知录音状态，并用业务配置初始化录音服务
 */
class RecordConfigCallbackImpl(private val application: Application) : AudioRecorderInitHelper.LoadRecordConfigCallback {

    override fun onSucceed(recordConfig : AudioRecorderInitHelper.BizAudioRecordConfig) {
        RecordStateNotifier.notifyChange(recordConfig.duration, recordConfig.flag)
        // The same config is passed directly and also wrapped, with its business managers built
        // from it.
        AudioRecordService.getInstance().init(recordConfig, RecordServiceConfigImpl(recordConfig, application))
    }

}
