/*
 * Holds compile-time constants for the package download code: cached zip and config file names,
 * cache directories, the update host for each environment, the API paths, negative integer error
 * codes, string error keys, the default poll interval and a type string.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {

    // 默认更新的 zip 文件名
    const val LOCAL_ZIP_NAME = "pkgs.zip"

    // 更新包根目录
    const val CACHE_DIR = "pkgdownload"

    // 更新包临时存放目录
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    /**
     * Same value as CACHE_DIR, but a separate constant, so changing one leaves the other as it is.
     */
    const val LOG_NAME = "pkgdownload"

    // 下载配置文件名
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    // 生产环境
    const val UPDATE_HOST = "https://offline-pkg.example"

    // 预发环境
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.intra.example"

    // 开发环境
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"

    // 调试接口路径
    const val DEBUG_API_URL = "/debug"

    // 更新接口路径
    const val UPDATE_API_URL = "/pkgs/getUpdates"

    // 错误码
    const val ERROR_CODE_19977 = -19977
    const val ERROR_CODE_9977 = -9977
    const val ERROR_CODE_29977 = -29977
    const val ERROR_CODE_39977 = -39977
    const val ERROR_CODE_49977 = -49977
    const val ERROR_CODE_59977 = -59977
    const val ERROR_CODE_69977 = -69977
    const val ERROR_CODE_79971 = -79971
    const val ERROR_CODE_79972 = -79972

    const val ERROR_CODE_39978 = -39978
    const val ERROR_CODE_39979 = -39979
    const val ERROR_CODE_39980 = -39980

    // 默认轮询间隔
    const val INTERVAL = 60

    // h5 类型字符串
    const val H5 = "h5"

    /**
     * String error keys, kept apart from the negative integer error codes above.
     */
    const val ERROR_IO_ZIP = "error_io_zip"

    const val ERROR_MERGE_ZIP = "error_merge_zip"
}
