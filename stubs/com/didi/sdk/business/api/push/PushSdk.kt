package com.didi.sdk.business.api.push

import android.util.Log
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the push SDK, which this project cannot get; it reaches no push server. It holds
 * its [PushConfig], keeps the registered listeners and hands each message that arrives through
 * [onMessageArrived] to the listeners of its type, decoding the payload with Gson.
 */
class PushSdk private constructor() {

    var config: PushConfig? = null
        private set

    private val gson = Gson()
    private val commonListeners = CopyOnWriteArrayList<CommonDiPushListener>()
    private val dmcListeners = CopyOnWriteArrayList<DmcDiPushListener<*>>()
    private val normalListeners = CopyOnWriteArrayList<AbsNormalDiPushListener<*>>()

    /** Starts afresh with the given config: no listeners yet. */
    fun init(config: PushConfig) {
        this.config = config
        commonListeners.clear()
        dmcListeners.clear()
        normalListeners.clear()
    }

    fun registerPushListener(listener: CommonDiPushListener) {
        commonListeners.addIfAbsent(listener)
    }

    fun registerPushListener(listener: DmcDiPushListener<*>) {
        dmcListeners.addIfAbsent(listener)
    }

    fun registerPushListener(listener: AbsNormalDiPushListener<*>) {
        normalListeners.addIfAbsent(listener)
    }

    fun unregisterPushListener(listener: Any) {
        commonListeners.remove(listener)
        dmcListeners.remove(listener)
        normalListeners.remove(listener)
    }

    /**
     * Where a message of [msgType] arrives from the push connection, [msg] being its JSON text: a
     * DMC message carries its data under "data".
     */
    fun onMessageArrived(msgType: Int, msg: String?) {
        commonListeners.filter { it.getTargetMsgType() == msgType }.forEach {
            deliver(it) { it.onReceived(msg) }
        }
        dmcListeners.filter { msgType in it.getTargetMsgTypes() }.forEach {
            deliver(it) {
                @Suppress("UNCHECKED_CAST")
                val listener = it as DmcDiPushListener<Any?>
                val type = TypeToken.getParameterized(DmcMsg::class.java, dataType(it)).type
                listener.onReceived(gson.fromJson<DmcMsg<Any?>>(msg, type) ?: DmcMsg())
            }
        }
    }

    /**
     * Where an app push of [msgType] arrives from the push connection, its payload of [payloadType]
     * given as JSON text.
     */
    fun onMessageArrived(msgType: MsgType, payloadType: PushMessageType, payload: String?) {
        normalListeners.filter { it.getMsgTypeEnum() == msgType && it.getPayloadTypeEnum() == payloadType }
            .forEach {
                deliver(it) {
                    @Suppress("UNCHECKED_CAST")
                    val listener = it as AbsNormalDiPushListener<Any>
                    gson.fromJson(payload, listener.getPayloadMsgTypeClazz())?.let(listener::onReceived)
                }
            }
    }

    private fun dataType(listener: DmcDiPushListener<*>): Type =
        listener.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
            .firstOrNull { it.rawType == DmcDiPushListener::class.java }
            ?.actualTypeArguments?.get(0) ?: Any::class.java

    private inline fun deliver(listener: Any, block: () -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            Log.e(TAG, "listener ${listener.javaClass.name} failed", t)
        }
    }

    companion object {
        private const val TAG = "PushSdk"
        private val instance = PushSdk()

        fun getInstance(): PushSdk = instance
    }
}
