package com.didi.sdk.foundation.logger

/** Default tag used when callers do not provide a more specific tag. */
internal const val DEFAULT_LOG_TAG = "default"

/** Default log file name. */
internal const val DEFAULT_LOG_FILE = "default_main"
