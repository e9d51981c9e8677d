/*
 * Annotation, kept only in source, whose companion holds three Int show-type constants for the
 * voice assistant UI.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

/**
 * 语音助手展示 UI 类型定义。
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VoiceAssistantShowType {
    companion object {
        const val SHOW_TYPE_ABNORMAL = 0
        const val SHOW_TYPE_NORMAL_LISTEN = 1
        const val SHOW_TYPE_NORMAL_DEFAULT = 2
    }
}
