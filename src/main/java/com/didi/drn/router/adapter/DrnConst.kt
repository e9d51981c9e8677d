/*
 * Compile-time string constants for the router adapter: parameter keys, a page path and a
 * container activity class name; being const val, each value is inlined where it is used.
 */
package com.didi.drn.router.adapter

object DrnConst {

    const val DRN = "drn"

    const val DEV = "dev"
    const val DRN_URL = "drnUrl"

    const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"
    const val CONTAINER_DELEGATE_PARAM = "DRN_CONTAINER_DELEGATE"


    /**
     * 使用此参数开启新的BundleManager
     */
    const val IS_NEW_BUNDLE_MANAGER_PARAM = "isNewBundleManager"


    const val DRN_URLS = "drnURLs"

    const val PAGE_PATH = "/page"
    const val DRN_PAGE = "drnPage"
    const val DRN_DELEGATE = "drnDelegate"
    const val ROUTER = "router"
    const val DRN_BUNDLE = "drnBundle"
    /**
     * A plain class-name string, so this object needs no compile-time dependency on that activity
     * class.
     */
    const val DRN_ACTIVITY_CLASS = "com.didi.drn.container.DRNActivity"
}
