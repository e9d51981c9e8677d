package com.didi.sdk.business.core.carstatus.api.model

import java.io.Serializable

/**
 * A car-status intercept the server asked for, by its type.
 */
class InterceptModel(val type: Int) : Serializable
