/*
 * Models the scene card response, where a successful body may carry a data object holding an
 * optional right-hand card.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 场景卡片接口返回数据
 */
class SceneCardResponse : BaseNetResponse() {

    @SerializedName("data")
    var data: Data? = null

    /**
     * Data is Serializable, so rightCard must be Serializable as well for Java serialization of a
     * Data instance to work.
     */
    class Data(
        // 右区卡片（不一定会有）
        @SerializedName("right_card")
        val rightCard: RightCard?,
    ) : Serializable
}
