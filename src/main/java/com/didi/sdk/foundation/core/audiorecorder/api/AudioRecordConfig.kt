package com.didi.sdk.foundation.core.audiorecorder.api

import java.io.File

/**
 * 业务下发的录音配置
 */
interface AudioRecordConfig {

    /** The directory the recorded slices are written to, made if missing. */
    fun audioDir(): File
}
