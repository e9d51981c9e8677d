/*
 * Kotlin extension helpers that resolve resource ids through the app context from SpiDepsApi,
 * convert dp to pixels, inflate layouts and obtain ViewModels. They are member extensions, so
 * callers need an ExtFunctionUtil instance in scope, such as inside with(ExtFunctionUtil()) { }.
 * Both inflate helpers share one lazily created LayoutInflater.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 存放 一些其他拓展方法
 */
class ExtFunctionUtil {

    // region references to resource
    fun Int.getAsString(): String {
        // Ids of zero or below return an empty string without a lookup, so an unset id of 0 does
        // not throw.
        return if (this <= 0) "" else SpiDepsApi.getAppContext().getString(this)
    }

    fun Int.getAsString(vararg params: Any?): String {
        return if (this <= 0) "" else SpiDepsApi.getAppContext().resources.getString(this, *params)
    }

    fun Int.getAsColor(): Int {
        // The same guard returns 0 for non-positive ids.
        return if (this <= 0) 0 else SpiDepsApi.getAppContext().resources.getColor(this)
    }

    fun String?.parseAsColor(default: Int = 0): Int {
        // A null string and any exception from parseColor both fall back to default.
        return this?.runCatching { Color.parseColor(this) }?.getOrDefault(default) ?: default
    }

    fun Int.getAsDrawable(): Drawable {
        return SpiDepsApi.getAppContext().resources.getDrawable(this)
    }

    fun Int.getAsPixels(): Int {
        return SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)
    }
    // endregion

    fun Number.dp2px(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    /**
     * With attachToParent true, LayoutInflater returns the parent itself, so T must match the
     * parent's type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> ViewGroup.inflate(layout: Int, attachToParent: Boolean = false): T {
        // layout: 必须为合法layout,否则会出现异常
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    /**
     * 简化[ViewModel]获取
     */
    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        // The provider returns the owner's existing instance when there is one, so configLiveData
        // runs on every call, not only on creation.
        return ViewModelProvider(owner)[T::class.java].apply(configLiveData)
    }

    /**
     * 简化[ViewModel]获取
     */
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(this)[T::class.java].apply(configLiveData)
    }

    companion object {
        /**
         * The app context is looked up only on the first inflation.
         */
        private val layoutInflater: LayoutInflater by lazy {
            LayoutInflater.from(SpiDepsApi.getAppContext())
        }
    }
}
