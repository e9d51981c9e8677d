package com.peltelin.driver.app.third.audiorecorder.push.model

import com.google.gson.annotations.SerializedName

/**
 * 行程录音时长推送（991004）的数据
 */
class PushRecordMsg(
    @SerializedName("oid") val orderId: String?,
    @SerializedName("duration") val duration: Long
)
