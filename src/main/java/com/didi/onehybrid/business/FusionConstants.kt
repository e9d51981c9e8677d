/*
 * Constants shared across the package: codes kept as strings, plain numbers, lookup keys, a
 * JavaScript template and a size limit. Each is a const val, so it is inlined where it is used,
 * and those sites must be recompiled when a value changes.
 */
package com.didi.onehybrid.business

/**
 * The codes are strings, not numbers, so they match only against String values.
 */
const val CODE_402 = "402"
const val WEB_DELEGATE_NAME = "webDelegate"
const val VERSION_CODE = 202206
const val CODE_401 = "401"
const val INT_ONE = 1
const val CODE_400 = "400"
const val WEB_PERFORMANCE_TECH = "tech_fusion_web_performace"
/**
 * The template takes eight format arguments in order. The first is inserted without quotes, so it
 * must be valid JavaScript such as a number. The other seven sit inside single quotes and become
 * JavaScript strings.
 */
const val WEB_METRICS_SCRIPT =
    "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n                               window.FKMetrics.behavior_id='%s'; \n                               window.FKMetrics.launch_state='%s'; \n                               window.FKMetrics.net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               window.FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'; \n                               window.FKMetrics.prior_start_web='%s'; \n                              })();"

const val INT_FOUR = 4
const val FLAG_ONE = 1
const val CODE_403 = "403"
const val INT_THREE = 3
const val STRING_ONE = "1"
const val INT_TWO = 2
const val WEB_ASSEMBLER_NAME = "webAssembler"
const val PARAM_VALUE_KEY = "param_value"
const val ERROR_CODE_CALLBACK = 10023
const val FUSION_CACHE_NAME = "fusioncache"
const val ZERO_FLOAT = 0f
const val ERROR_CODE_NO_MODULE = 11
const val SENSITIVE_PARAM_MONITOR_TECH = "tech_sensitive_param_monitor"
const val PARAM_NAME = "param"
const val STRING_ZERO = "0"
const val MODE_TWO = 2
const val INT_ZERO = 0
const val FROM_KEY = "from"
const val SOURCE_NET = "net"
const val MODE_ONE = 1
/**
 * This is the standard HTTP response header that names which origin may read a response.
 */
const val CORS_ORIGIN_HEADER = "Access-Control-Allow-Origin"
const val OFFLINE_NAME = "offline"
const val URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"
const val SAMPLE_RATE = 0.1f
const val OFFLINE_EVENT_KEY = "fusion_offline_event"
const val SOURCE_KEY = "fusion_source"
const val SOURCE_CACHE = "cache"
/**
 * The value is 1024 * 1024 * 150 = 157,286,400 bytes. The first product is an Int, and multiplying
 * it by 150L makes the result a Long.
 */
const val MAX_SIZE_BYTES = 1024 * 1024 * 150L // 150 Mb
const val INT_FIVE = 5
const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"
const val WHITE_CHECKER_NAME = "whiteChecker"
const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"
const val PARAM_KEY_NAME = "param_key"
const val PATH_KEY = "path"
const val USER_AGENT = "FusionKit/2.0.0"
