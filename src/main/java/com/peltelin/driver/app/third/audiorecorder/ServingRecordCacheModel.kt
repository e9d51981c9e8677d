package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

class ServingRecordCacheModel(@Volatile var orderInfo: NOrderInfo, @Volatile var prolongedDuration: Long) : Serializable {

    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        // Notify at once only when the order id changes, taking the new order; an update for the
        // same order only copies the flag and status.
        if (orderInfo.orderId != info.orderId) {
            orderInfo = info
            return true
        }
        if (orderInfo.mRecordInfo != null) {
            // The flag becomes null when the new info carries no record info.
            orderInfo.mRecordInfo!!.flag = info.mRecordInfo?.flag
        }
        orderInfo.mStatus = info.mStatus
        return false
    }

    fun updateDuration(duration: Long): Boolean {
        val needInstantNotify = prolongedDuration != duration
        prolongedDuration = duration
        return needInstantNotify
    }

}
