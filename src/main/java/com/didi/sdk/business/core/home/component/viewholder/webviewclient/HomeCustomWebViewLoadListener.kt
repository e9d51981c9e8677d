package com.didi.sdk.business.core.home.component.viewholder.webviewclient

/**
 * <p>
 * 页面加载状态监听接口，用于监听整个页面加载情况，不必关心中间过程
 */
interface HomeCustomWebViewLoadListener {

    /**
     * 页面加载完毕（不关心主动、被动触发）
     */
    fun onLoadFinished()

    /**
     * 页面加载失败
     */
    fun onLoadError()

}
