package com.didi.drn.util.interceptor

/**
 * A request passed along an [Interceptor.Chain], carrying a V.
 */
class Request<V>
