package com.didichuxing.pkg.download.log

/**
 * The logger that the host app hands to the package download SDK.
 */
interface Logger
