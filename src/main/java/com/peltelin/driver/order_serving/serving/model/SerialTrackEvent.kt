package com.peltelin.driver.order_serving.serving.model

/**
 * One serial-order event to trace: its [SerialEventType], order, whether it is a speed order and
 * when it happened (ms).
 */
class SerialTrackEvent(
    val eventType: Int,
    val oid: String?,
    val isSpeedOrder: Boolean?,
    val timestamp: Long
)
