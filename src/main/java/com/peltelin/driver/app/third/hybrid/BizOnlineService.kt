/*
 * Lets web pages ask whether the driver is online, answered fresh from the car status on every
 * call with nothing cached here.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

/**
 * The online service the web pages get: answers from the car status.
 */
class BizOnlineService : WebServiceInitConfig.OnlineService {

    override fun isOnline(): Boolean =
        CarStatusManager.instance().state == OnlineStateBusinessServiceProvider.ONLINE
}
