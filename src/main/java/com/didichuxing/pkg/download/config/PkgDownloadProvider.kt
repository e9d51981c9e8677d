/*
 * The service provider interface the host app implements to give the download code its request
 * parameters, update host, application, HTTP adapter, logger and poll interval.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@ServiceProviderInterface
interface PkgDownloadProvider {
    /**
    cityid
     */
    fun getCityId(): String?

    /**
    唯一标志
     */
    fun getToken(): String?

    /**
    渠道信息
     */
    fun getXenv(): String

    /**
    http 请求地址
     */
    fun getUpdateHost(): String?

    fun getApplication(): Application

    /**
     * Nullable, so callers must handle a missing adapter.
     */
    fun getHttpAdapter(): IHttpAdapter?

    /**
    日志打印
     */
    fun getLogger(): Logger

    /**
    轮询时间
     */
    fun pollInterval(): Int?
}
