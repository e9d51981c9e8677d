/*
 * Gives out the single provider implementation found through ServiceLoader.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import java.util.ServiceLoader

/**
 * 录音服务入口，实现由 SPI 注册（META-INF/services）
 */
object AudioRecordService {

    /**
     * Resolved once, on first use. first() throws NoSuchElementException when nothing is
     * registered, and the first implementation found wins when there are several.
     */
    private val provider: AudioRecordServiceProvider by lazy {
        ServiceLoader.load(AudioRecordServiceProvider::class.java, AudioRecordServiceProvider::class.java.classLoader).first()
    }

    @JvmStatic
    fun getInstance(): AudioRecordServiceProvider = provider
}
