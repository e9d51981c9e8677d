/*
 * Reports serial-order error track points to OmegaTracker by pairing a start event with a later
 * event for the same order. A SERIAL_GRAB_FAIL event becomes the start: it is reported at once,
 * held in memory and saved as JSON to key-value storage. A later event with the same order id is
 * reported with the time since that start, and then both copies of the start are cleared. When the
 * object is initialized, it registers a broadcast-order listener that turns most strive, cancel
 * and notify callbacks into SERIAL_PULLING_FINISH events. Those events go through the same entry
 * point that outside callers use.
 */
package com.peltelin.driver.order_serving.serving.component.serial.monitor

import com.didi.sdk.business.api.KVStorageFactory
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrderEvent
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultCancelled
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.model.SerialEventType
import com.peltelin.driver.order_serving.serving.model.SerialTrackEvent

/**
 * 监听连单相关事件, 并上报连单错误轨迹点埋点
 */
internal object SerialErrorMonitor {

    private const val KEY_START_TRACK_INFO = "key_start_track_info"

    private val storage = KVStorageFactory.getInstance().getStorage("hh_serial_error_monitor_start_track_info")

    /**
     * 连单轨迹起始事件
     */
    private var startTrackEvent: SerialTrackEvent? = null

    /**
     * Runs once, on first access to the object, so dispatcher events sent before that access are
     * not seen.
     */
    init {
        BroadOrderApi.getInstance().getEventDispatcher()
            .addListener(object :
                BroadOrderEvent.Listener {
                override fun onStriveResultUpdated(result: BroadOrderStriveResult) {
                    notifySerialOrderTrackEvent(
                        SerialTrackEvent(SerialEventType.SERIAL_PULLING_FINISH, result.orderID, null, System.currentTimeMillis())
                    )
                }

                override fun onStriveSuccess(result: BroadOrderStriveResult) {
                    notifySerialOrderTrackEvent(
                        SerialTrackEvent(SerialEventType.SERIAL_PULLING_FINISH, result.orderID, null, System.currentTimeMillis())
                    )
                }

                override fun onStriveResultConfirmed(result: BroadOrderStriveResult) {
                    notifySerialOrderTrackEvent(
                        SerialTrackEvent(SerialEventType.SERIAL_PULLING_FINISH, result.orderID, null, System.currentTimeMillis())
                    )
                }

                // Unlike the other strive callbacks, this one produces no event.
                override fun onStriveResult(result: BroadOrderStriveResult) {
                }

                override fun onOrderCancelled(result: BroadOrderResultCancelled) {
                    notifySerialOrderTrackEvent(
                        SerialTrackEvent(SerialEventType.SERIAL_PULLING_FINISH, result.mOrderId, null, System.currentTimeMillis())
                    )
                }

                override fun onOrderNotified(oid: String) {
                    notifySerialOrderTrackEvent(
                        SerialTrackEvent(SerialEventType.SERIAL_PULLING_FINISH, oid, null, System.currentTimeMillis())
                    )
                }

            })
    }

    /**
     * 监听连单事件
     */
    @JvmStatic
    fun notifySerialOrderTrackEvent(trackInfo: SerialTrackEvent) {
        // Events with no order id are dropped, whether they would start a track or end one.
        if (TextUtil.isEmpty(trackInfo.oid)) {
            return
        }
        // A grab failure always replaces any earlier start, even one for another order, and is
        // reported with a diff of 0.
        if (trackInfo.eventType == SerialEventType.SERIAL_GRAB_FAIL) {
            startTrackEvent = trackInfo
            saveStartTrackInfoToLocal(trackInfo)
            beginTrack(trackInfo.eventType, trackInfo.oid ?: "", trackInfo.timestamp, 0L, trackInfo.isSpeedOrder)
            return
        }
        // After a process restart the field is empty, so the saved start is loaded from storage.
        if (startTrackEvent == null) {
            startTrackEvent = getStartTrackInfoFromLocal()
        }
        // Events for any other order, or arriving when there is no start, are ignored and leave
        // the start in place.
        if (!TextUtil.equals(startTrackEvent?.oid, trackInfo.oid)) {
            return
        }
        if ((startTrackEvent?.timestamp ?: 0L) <= 0L) {
            return
        }
        // For example, a start at 10000 ms and an end at 12500 ms give a diff of 2500, which is
        // reported as diff_sec 2.
        val diff = trackInfo.timestamp - (startTrackEvent?.timestamp ?: 0L)
        beginTrack(trackInfo.eventType, trackInfo.oid ?: "", trackInfo.timestamp, diff, startTrackEvent?.isSpeedOrder)
        // Clearing both copies means each start pairs with at most one later event for its order.
        saveStartTrackInfoToLocal(null)
        startTrackEvent = null
    }

    /**
     * 轨迹点埋点
     * serial_event_type:事件类型
     * is_speed_order:是否是速单  1是  0否
     * oid:订单id
     * timestamp_sec:时间戳（秒）
     * diff_sec:与起始事件的时长差（秒）
     */
    private fun beginTrack(eventType: Int, oid: String, timestamp: Long, diffMills: Long, isSpeedOrder: Boolean? = null) {
        // Dividing by 1000 truncates to whole seconds, and a null isSpeedOrder is reported as 0.
        val map = mapOf(
            "serial_event_type" to eventType, "is_speed_order" to (if (isSpeedOrder == true) 1 else 0), "oid" to oid, "timestamp_sec" to timestamp / 1000, "diff_sec" to diffMills / 1000
        )
        OmegaTracker.getInstance().trackEvent("hh_broadorder_serial_error_bt", map)
    }

    private fun saveStartTrackInfoToLocal(event: SerialTrackEvent?) {
        // Passing null stores Gson's JSON null, which reads back as no start.
        storage.putString(KEY_START_TRACK_INFO, Gson().toJson(event))
    }

    private fun getStartTrackInfoFromLocal(): SerialTrackEvent? {
        return try {
            // Any failure to read or parse the stored value returns null, so the incoming event is
            // dropped.
            Gson().fromJson(storage.getString(KEY_START_TRACK_INFO, ""), SerialTrackEvent::class.java)
        } catch (e: Throwable) {
            return null
        }
    }
}
