// Stand-in for the business platform's toggle entry point, which this project cannot get; it hands
// out the one ToggleService.
package com.didi.sdk.business.api

object ToggleFactory {

    fun getInstance(): ToggleService = ToggleService.getInstance()
}
