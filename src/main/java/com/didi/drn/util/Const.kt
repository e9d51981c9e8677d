/*
 * Holds compile-time string constants for the drn page scheme and paths, base-bundle naming,
 * timing-point keys for opening a page and loading bundles, and tracking event keys with their
 * display names.
 */
package com.didi.drn.util

object Const {
    const val SCHEME_DRN_PATH = "/page"
    /**
     * Starts with the SCHEME_DRN_PATH value, so a plain prefix check against that path also
     * matches this fragment path.
     */
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"
    const val CONST_BASE_BUNDLE_NAME = "drn-base"
    /**
     * Uses an underscore where the bundle name above uses a hyphen, so the two strings are not
     * interchangeable.
     */
    const val CONST_BASE_BUNDLE_PREFIX = "drn_base"
    const val SCHEME_DRN = "drn"

    const val RENDER_FINISH = "renderFinish"
    const val PAGE_FCP = "page_fcp"
    const val PAGE_FCP_NAME = "FCP"
    const val FCP = "FCP"

    /**
     * Engine retrieval and both bundle loads have start and end keys here; the page-open key has
     * no matching end key.
     */
    const val OPEN_PAGE_START = "openPageStart"
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"
    const val RENDER_START = "renderStart"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"

    /**
     * Each event key starts with "drn_bundle_" or "drn_page_".
     */
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"
    const val PAGE_QUIT = "drn_page_quit"

    const val CONST_IS_FATAL = "isFatal"

    const val SCHEME_DRN_HOST = "router"
    const val PAGE_VIEW = "pageView"
    /**
     * These display names pair with the event keys above, for example PAGE_QUIT_NAME with
     * PAGE_QUIT.
     */
    const val PAGE_VIEW_NAME = "页面访问"
    const val PAGE_QUIT_NAME = "页面退出"
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"

    const val TRACK_END = "end"

}
