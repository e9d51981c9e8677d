package com.didichuxing.pkg.download.http

/**
 * The HTTP client that the host app hands to the package download SDK.
 */
interface IHttpAdapter
