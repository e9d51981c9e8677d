/*
 * Defines a generic interceptor chain in which each interceptor gets a Chain, reads its request
 * and may call proceed to get a Response.
 */
package com.didi.drn.util.interceptor

import java.io.IOException

/**
 * 拦截器
 */
interface Interceptor<T, V> {
    fun intercept(chain: Chain<T, V>): Response<T>

    /**
     * 拦截器链
     */
    interface Chain<T, V> {
        /**
         * 获取当前请求
         */
        fun request(): Request<V>

        /**
         * 执行请求逻辑
         * @param request 请求类
         */
        @Throws(IOException::class)
        fun proceed(request: Request<V>): Response<T>

    }
}
