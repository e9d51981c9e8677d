package com.didi.drn.util.interceptor

/**
 * The answer an [Interceptor] gives, carrying a T.
 */
class Response<T>
