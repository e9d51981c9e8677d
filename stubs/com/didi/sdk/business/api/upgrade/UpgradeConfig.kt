// Stand-in for the business platform's upgrade settings, which this project cannot get.
package com.didi.sdk.business.api.upgrade

interface UpgradeConfig {
    fun getHost(): String
}
