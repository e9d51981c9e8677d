/*
 * Asks every TTS interceptor that ServiceLoader finds whether to block a message. Loading runs
 * again on each call, any stops at the first true, and with no interceptors registered the answer
 * is false.
 */
package com.didi.sdk.business.core.msg.api

import java.util.ServiceLoader

/**
 * Asks the TTS interceptors registered in META-INF/services whether a message may be spoken.
 */
object MsgTTSInterceptorServiceProvider {

    @JvmStatic
    fun isIntercepted(isEmergencyType: Boolean): Boolean {
        return ServiceLoader.load(IMsgCenterTTSInterceptor::class.java, javaClass.classLoader)
            .any { it.isIntercepted(isEmergencyType) }
    }

    abstract class IMsgCenterTTSInterceptor {
        abstract fun isIntercepted(isEmergencyType: Boolean): Boolean
    }
}
