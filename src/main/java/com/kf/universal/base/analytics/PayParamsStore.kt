/*
 * Process-wide holder of the current order's pay params, which is null until set.
 */
package com.kf.universal.base.analytics

import com.kf.universal.open.param.UniversalPayParams

/**
 * The order being paid, whose fields go with every pay event.
 */
object PayParamsStore {

    var payParams: UniversalPayParams? = null
}
