/*
 * Declares the contract for a React Native container. It joins the container listener callbacks
 * with the RN container contract, and gives render, performance, engine-state and reload callbacks
 * default bodies that only log, so implementers override just what they need. Implementers must
 * supply delegate access, a container state, React host attachment and argument fetching. Surface
 * creation and context lookup return null unless overridden.
 */
package com.didi.drn.container.api

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.datamodel.DrnInstanceInfo
import com.didi.drn.container.DrnContainerListener
import com.didi.drn.util.DrnLogger
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap

interface DrnContainer : DrnContainerListener, RNContainer {

    companion object ContainerConstants {

        /**
         * The two integer values declared here for containerState, error and normal.
         */
        internal const val containerStateError = -1
        internal const val containerStateNormal = 1
        internal const val containerAppear = "RN_CONTAINER_APPEAR"
        internal const val containerDisappear = "RN_CONTAINER_DISAPPEAR"
        const val containerDelegate = "DRN_CONTAINER_DELEGATE"
        const val instanceConfig = "DRN_INSTANCE_CONFIG"
        internal const val appActive = "APP_ACTIVE"
        internal const val appBackground = "APP_BACKGROUND"
        internal const val callJsEvent = "DRN_CALL_JS_EVENT"
    }

    /**  start super fun  */
    override fun onRenderSuccess() {
        DrnLogger.debug("onRenderSuccess default impl...")
    }

    override fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        DrnLogger.debug("onPerformanceItem default impl...,with: item = " + item + ", time = " + time)
        // Returns a new, empty map on each call, so callers get no performance entries by default.
        return LinkedHashMap<String, Long>()
    }

    override fun onEngineState(state: DRNInstanceState) {
        DrnLogger.debug("onEngineState default impl...")
    }

    override fun getCurEngineState(): DRNInstanceState {
        DrnLogger.debug("getCurEngineState default impl...")
        // Reports UNKNOWN by default, since the default body tracks no engine state.
        return DRNInstanceState.UNKNOWN
    }

    override fun getReloadState(): Boolean {
        DrnLogger.debug("getReloadState default impl...")
        return false
    }
    /**  end super fun  */


    fun getDelegate(): DRNBusinessDelegate?

    fun setDelegate(delegate: DRNBusinessDelegate)

    var containerState: Int

    fun attachReactNative(reactHost: ReactHost)

    fun getReactHost(): ReactHost?

    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: Bundle?,
        startTime: Long
    ): ReactSurface? {
        // Returns null when not overridden, so callers must handle a missing surface.
        return null
    }

    /**
     * This overload takes its initial props as a WritableNativeMap instead of a Bundle.
     */
    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: WritableNativeMap?,
        startTime: Long
    ): ReactSurface? {
        return null
    }


    fun getCurrentContext(): Context? {
        return null
    }

    /**
     * Implementations may throw JSONException while reading args, which can be null.
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DrnInstanceInfo, args: JSONObject?)

}
