/*
 * Starts the strive-order check for oid, and checkResultBlock receives the result through
 * CheckStriveOrderCallback, not as a return value.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SfcHomeApi
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runCoroutine(
    oid: String,
    checkResultBlock: (result: Boolean) -> Unit
) {
    SfcHomeApi.checkStriveOrder(oid, CheckStriveOrderCallback(checkResultBlock))
}
