// Stand-in for the business platform's upgrade settings adapter, which this project cannot get.
package com.didi.sdk.business.api.upgrade

abstract class SimpleUpgradeConfigAdapter : UpgradeConfig
