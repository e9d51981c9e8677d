/*
 * Stores a Config and applies it to the fragment; the window size is applied again in onStart,
 * once the dialog exists, so a config set before showing still sizes the window.
 */
package com.didi.sdk.tools.widgets.dialog

import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment set up from a [Config]: cancel behaviour, window size and frame style.
 */
open class SimpleBaseDialogFragment : DialogFragment() {

    private var config: Config? = null

    fun applyConfig(config: Config) {
        this.config = config
        // Keeps the current theme and changes only the style, which DialogFragment reads when it
        // creates the dialog.
        setStyle(config.style, theme)
        isCancelable = config.cancelable
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        applyWindowSize()
    }

    override fun onStart() {
        super.onStart()
        applyWindowSize()
    }

    private fun applyWindowSize() {
        val config = config ?: return
        dialog?.window?.setLayout(config.width, config.height)
    }

    class Config {
        var cancelable = true
            private set
        var canceledOnTouchOutside = true
            private set
        /** Window width and height: px, or -1 (match parent) / -2 (wrap content). */
        var width = -2
            private set
        var height = -2
            private set
        /** One of DialogFragment's STYLE_ values. */
        var style = DialogFragment.STYLE_NORMAL
            private set

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }
        fun setStyle(style: Int) = apply { this.style = style }
        /**
         * Returns the same mutable object, so later setter calls still change what the fragment
         * holds and take effect on its next onStart.
         */
        fun build() = this
    }
}
