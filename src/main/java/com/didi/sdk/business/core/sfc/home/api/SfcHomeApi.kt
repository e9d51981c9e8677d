/*
 * Sends the carpool home page's requests: each public method names a server method and its
 * parameters, and send turns them into one NetRequest with the common parameters and hands it to
 * NetRequestManager, whose answer arrives through the callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * The carpool home page's requests to the driver server.
 */
object SfcHomeApi {

    fun getBusinessArea(callback: NetRequestCallback<SFCBusinessAreaResponse>) =
        send("sfcGetBusinessArea", callback)

    /**
     * type is sent unchanged under the key type, the same way as in getSfcOrderList.
     */
    fun getBusinessOrderList(type: Int, callback: NetRequestCallback<SFCOrderResponse>) =
        send("sfcGetBusinessOrderList", callback, "type" to type)

    fun getSfcOrderList(type: Int, callback: NetRequestCallback<SFCOrderResponse>) =
        send("sfcGetOrderList", callback, "type" to type)

    fun getDestCounty(callback: NetRequestCallback<SFCDestCountyResponse>) =
        send("sfcGetDestCounty", callback)

    fun getSfcActs(callback: NetRequestCallback<SFCActResponse>) = send("sfcGetActs", callback)

    fun getSfcIndex(callback: NetRequestCallback<SFCIndexResponse>) = send("sfcGetIndex", callback)

    fun getTravelList(callback: NetRequestCallback<SFCTravelResponse>) = send("sfcGetTravelList", callback)

    /**
     * Checks order oid; the answer carries only the base response fields.
     */
    fun checkStriveOrder(oid: String, callback: NetRequestCallback<BaseNetResponse>) =
        send("sfcCheckStriveOrder", callback, "oid" to oid)

    fun checkTravelStatus(travelId: String, callback: NetRequestCallback<CheckTravelStatusResponse>) =
        send("sfcCheckTravelStatus", callback, "travel_id" to travelId)

    /**
     * Sets the common parameters first, then the method, then each pair in the order given; with
     * no pairs, only the common parameters and the method go out. Values stay Any, so an Int type
     * and a String id pass as they are. It is internal so that ChooseOrderApi can reuse it.
     */
    internal fun <T> send(method: String, callback: NetRequestCallback<T>, vararg params: Pair<String, Any>) {
        val builder = NetRequest.Builder()
            .setCommonParams(CommonParams.getInstance().params)
            .setMethod(method)
        params.forEach { (name, value) -> builder.addParam(name, value) }
        NetRequestManager.getInstance().send(builder.build(), callback)
    }
}
