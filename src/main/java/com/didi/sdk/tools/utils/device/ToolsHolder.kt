/*
 * Both checks read the audio manager afresh on each call and keep no state.
 */
package com.didi.sdk.tools.utils.device

import android.content.Context
import android.media.AudioManager

/**
 * Device checks before the app speaks.
 */
object ToolsHolder {

    /** True while a phone or VoIP call holds the audio. */
    @JvmStatic
    fun shouldIntercept(context: Context): Boolean {
        val mode = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode
        // Ringtone mode and normal mode both give false.
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
    }

    /** True when the speech stream can be heard (its volume is above zero). */
    @JvmStatic
    fun isTtsAllowed(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Reads the STREAM_MUSIC volume index, so a muted music stream gives false and any index
        // of 1 or more gives true.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0
    }
}
