/*
 * Wraps one platform Dialog, built once with a vertical spinner and a message line. Every show
 * overload goes through display, which sets the text, its visibility and cancelability, then shows
 * the same dialog again.
 */
package com.peltelin.driver.other.upgrade

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A loading dialog: a spinner, with a message under it when one is given.
 */
class UpgradeDialog(context: Context) {

    private val dialog = Dialog(context)
    private val messageView = TextView(context)

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(ProgressBar(context))
        content.addView(messageView)
        dialog.setContentView(content)
    }

    /**
     * Clears the old text and hides the line, so a message from an earlier show never lingers.
     */
    fun show(cancelable: Boolean) = display(cancelable, "", View.GONE)

    fun show(cancelable: Boolean, message: String) = display(cancelable, message, View.VISIBLE)

    /** The message line shows even when the message is empty. */
    fun showWithText(cancelable: Boolean, message: String) = display(cancelable, message, View.VISIBLE)

    private fun display(cancelable: Boolean, message: String, messageVisibility: Int) {
        messageView.text = message
        messageView.visibility = messageVisibility
        // Cancelability is set again on every show, so an earlier call's choice never carries
        // over.
        dialog.setCancelable(cancelable)
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
