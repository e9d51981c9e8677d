/*
 * Plain holders for dispatch message payloads; every field is nullable and defaults to null, so a
 * JSON parse can leave any of them out.
 */
package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider

/**
 * Payloads of the dispatch DMC messages.
 */
class DispatchDmcData {

    /** [hookInfo] is the JSON text of an [ExceptionInfo]. */
    class Data(val hookInfo: String? = null)

    class ExceptionInfo(val dialogInfo: DialogServiceProvider.DialogInfo? = null)

    /** The envelope (reward) pop-up. */
    class PopInfo(val title: String? = null, val content: String? = null)
}
