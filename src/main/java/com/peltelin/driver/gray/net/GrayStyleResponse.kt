/*
 * Gson reads this reply; data stays null when absent and carries only the no_need_apply flag.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

class GrayStyleResponse(@SerializedName("data") val data: Data?) : BaseNetResponse() {

    class Data(@SerializedName("no_need_apply") val isNoNeedApply: Boolean)
}
