/*
 * Registers the application with the business SDK initializer and supplies, through a lambda, the
 * driver information read by the map suggestion component. The lambda defers the work: each time
 * the provider is invoked, buildMapRouterDriverInfo reads the account, city and business-config
 * singletons. Those singletons therefore need their values by the time the provider is called, not
 * by the time init runs.
 */
package com.peltelin.driver.app.third.map

import android.app.Application
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.AccountApi
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.BusinessInitializer
import com.didi.sdk.business.api.CityApi
import com.didi.sdk.business.api.InitConfig
import com.didi.sdk.foundation.protobuf.SourceType

object MapInitHelper {

    @JvmStatic
    fun init(app: Application) {
        BusinessInitializer.getInstance().
        init(
            InitConfig.Builder()
                .setApplication(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setDriverInfoProvider {
                    buildMapRouterDriverInfo()
                }
                .build()
        )
    }

    private const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY"

    private const val MAP_PRODUCT_ID = 598

    /**
     * 设置地图路由服务信息
     */
    private fun buildMapRouterDriverInfo(): SugDriverInfo {
        // A fresh object is built on every call, so no driver data is cached between calls.
        val driverInfo = SugDriverInfo()
        val account =
            AccountApi.getInstance()
        driverInfo.token = account.getToken()
        driverInfo.driverId = account.getDriverId()
        driverInfo.driverPhoneNum = account.getPhoneNumber()
        driverInfo.ticket = account.getTicket()

        val cityInfo =
            CityApi.getInstance()
        driverInfo.cityName = cityInfo.getCityName()
        val businessConfig =
            BusinessConfig.getInstance()
        driverInfo.bizType = businessConfig.getBizType()
        // The fixed numbers and keys are copied verbatim; only the account, city and config fields
        // vary.
        driverInfo.roadDestDist = 3000
        driverInfo.accKey = MAP_ACCESS_KEY
        driverInfo.productId = MAP_PRODUCT_ID
        driverInfo.accessKeyId = businessConfig.getAccessKeyId()
        driverInfo.companyId = businessConfig.getCompanyId()
        //market渠道号
        driverInfo.appMarketChannel =
            businessConfig.getAppMarketChannel()
        driverInfo.caseId = "1"
        driverInfo.textCursorColor =
            businessConfig.getTextCursorColor()
        return driverInfo
    }
}
