/*
 * Holds the broadcast-order cache expiry time, taken from the toggle's `cache_expire_time_second`
 * parameter with a 3600-second default; init registers a refresh callback and also reads the
 * toggle once.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ToggleFactory
import com.didichuxing.apollo.sdk.IToggle

/**
 * Apollo 开关：kfdriver_broadorder_cache
 *
 * 读取参数 `cache_expire_time_second` 作为广播订单缓存的过期时间，开关更新时重新读取。
 */
object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"

    /** 缓存条目过期时间(秒)，默认 3600；可由 apollo 下发 */
    private var cacheExpireTimeSecond: Int = MAX_ORDER_LIFE_SECOND

    /** 最长单量寿命（秒），用作过期时间默认值 */
    private const val MAX_ORDER_LIFE_SECOND= 3600

    init {
        val toggle = ToggleFactory.getInstance()
            .toggle("kfdriver_broadorder_cache") { refreshConfig(it) }
        refreshConfig(toggle)
    }

    /**
     * 缓存过期时间（毫秒）。
     */
    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // The 1000L operand makes the multiplication Long, so 3600 becomes 3,600,000 ms without
        // Int overflow.
        return cacheExpireTimeSecond * 1000L
    }

    // ========== 内部：刷新配置 ==========
    private fun refreshConfig(toggle: IToggle) {
        // A missing parameter falls back to 3600; values are not range-checked, so zero or
        // negative pass through.
        cacheExpireTimeSecond = toggle.experiment.getParam("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        BusinessLogger.getInstance().info(TAG,"kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }


}
