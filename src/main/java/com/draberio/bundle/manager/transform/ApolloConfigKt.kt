/*
 * Reads Apollo toggles that decide whether the bundle manager may start and how often it polls,
 * turning second-based parameters into milliseconds.
 */
package com.draberio.bundle.manager.transform

import com.didichuxing.apollo.sdk.Apollo

/**
 * Apollo配置 key
 */
internal const val APOLLO_DRN_MANAGER_INIT = "drn_bundle_manager_init"

/**
 *  DRN 轮询相关配置 key
 */
internal const val APOLLO_DRN_INIT="switch_drn_init"

/**
 *  DRN bundle manager 是否允许初始化
 */
internal fun isAllowBundleManagerInit(): Boolean{
    return Apollo.getToggle(APOLLO_DRN_MANAGER_INIT, true).allow()
}

/**
 * 前后台切换时间间隔
 * @return 前后台切换时间间隔，单位毫秒
 */
internal fun getForeBackInterval():Long{
    // 切换前后台后向服务器查询限制时间
    val update_polling_min_interval = Apollo.getToggle(APOLLO_DRN_INIT)
        .experiment
        .getParam("update_polling_min_interval", 60)
    // The parameter is in seconds, so the default 60 becomes 60 * 1000 = 60000 ms.
    return (update_polling_min_interval *1000).toLong()
}



/**
 * 服务器轮询间隔
 * @return 轮询间隔，单位毫秒
 */
internal fun getPollingInterval():Long{
    //服务器轮询间隔
    val update_polling_interval =  Apollo.getToggle(APOLLO_DRN_INIT)
        .experiment
        .getParam("update_polling_interval", 120)
    // The same conversion applies here: the default 120 seconds becomes 120000 ms.
    return (update_polling_interval*1000).toLong()
}
