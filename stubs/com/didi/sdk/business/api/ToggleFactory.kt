// Stand-in for the business platform's toggle entry point, which this project cannot get; it hands
// out the one ToggleService.
package com.didi.sdk.business.api

object ToggleFactory {

    @JvmStatic
    fun getInstance(): ToggleService = ToggleService.getInstance()
}
