/*
 * Sends hook-related diagnostic events to the Omega analytics SDK. Each report method builds a
 * HashMap holding the SDK version string and the device model from DeviceInfoCollector, adds its
 * own fields, and passes the map to OmegaSDK.trackEvent under one of four event names. The two
 * error reports check a SpUtils flag first and set it only after trackEvent returns, so a throw
 * during tracking leaves the flag unset. The message reports send on every call.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.DeviceInfoCollector

class ReportUtils {

    companion object {
        private const val IO_THREAD_ERROR_EVENT = "tech_hook_io_thread_error"
        private const val IO_THREAD_MSG_EVENT = "tech_hook_io_thread_msg"
        private const val IO_THREAD_INIT_ERROR_EVENT = "tech_hook_io_thread_init_error"
        private const val THREAD_SUSPEND_ABORT_HOOK_EVENT = "tech_thread_suspend_abort_hook"

        /**
         * Callers pass these codes as the type argument, and they are stored unchanged in the
         * event's type field. Codes repeat across the two groups, for example "0" appears in both,
         * so only the event name tells them apart.
         */
        const val TYPE_TI_HOOK_START_ERROR = "0"
        const val TYPE_TI_HOOK_GET_INFO_ERROR = "1"
        const val TYPE_TI_HOOK_GET_INFO_CHECK = "2"
        const val TYPE_TI_HOOK_INIT_CHECK = "3"

        const val TYPE_ABORT_HOOK_INIT = "0"
        const val TYPE_ABORT_HOOK_ERROR = "1"
        const val TYPE_ABORT_HOOK_TIME_OUT = "3"
        const val TYPE_TI_HOOK_NO_START_ERROR = "4"

        // Reported at most once, guarded by a persisted flag
        @JvmStatic
        fun reportHookError(type: Boolean) {
            val sp = SpUtils.getInstance()
            // This key differs from the one in reportInitError, so each of the two error events is
            // capped on its own.
            if (sp.getBoolean("is_reported", false)) {
                return
            }
            val map = HashMap<String, Any>()
            // The Boolean argument is recorded under the key allow.
            map["allow"] = type
            map["sdk_ver"] = "0.1.9"
            map["model"] = DeviceInfoCollector.getModel().toString()
            OmegaSDK.trackEvent(IO_THREAD_ERROR_EVENT, map)
            sp.putBoolean("is_reported", true)
        }

        // Reported at most once, guarded by a persisted flag
        @JvmStatic
        fun reportInitError() {
            val sp = SpUtils.getInstance()
            if (sp.getBoolean("is_init_reported", false)) {
                return
            }
            val map = HashMap<String, Any>()
            map["sdk_ver"] = "0.1.9"
            map["model"] = DeviceInfoCollector.getModel().toString()
            OmegaSDK.trackEvent(IO_THREAD_INIT_ERROR_EVENT, map)
            sp.putBoolean("is_init_reported", true)
        }

        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            // No flag is checked here, so repeated calls send repeated events.
            // reportThreadSuspendAbortHook builds the same map and changes only the event name.
            val map = HashMap<String, Any>()
            map["type"] = type
            map["msg"] = msg
            map["sdk_ver"] = "0.1.9"
            map["model"] = DeviceInfoCollector.getModel().toString()
            OmegaSDK.trackEvent(IO_THREAD_MSG_EVENT, map)
        }

        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String, msg: String) {
            val map = HashMap<String, Any>()
            map["type"] = type
            map["msg"] = msg
            map["sdk_ver"] = "0.1.9"
            map["model"] = DeviceInfoCollector.getModel().toString()
            OmegaSDK.trackEvent(THREAD_SUSPEND_ABORT_HOOK_EVENT, map)
        }
    }

}
