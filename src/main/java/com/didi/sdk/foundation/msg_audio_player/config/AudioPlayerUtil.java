/*
 * Declares a final class with no members; its private constructor stops anyone from creating an
 * instance.
 */
package com.didi.sdk.foundation.msg_audio_player.config;

public final class AudioPlayerUtil {
    private AudioPlayerUtil() {
    }
}
