/*
 * Builds a bottom-sheet-style dialog from DialogInfo. onViewCreated finds the views and fills the
 * title, the message and then the buttons, in that order because each spacing depends on what sits
 * above. It then calls the subclass hook and starts the auto-close timer. The timer host writes
 * the countdown into the highlighted button and closes the dialog at the end, and onDestroyView
 * cancels the timer.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_style

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.hh.button.highlightButton
import com.didi.sdk.business.view.dialog.hh.button.normalButton
import com.didi.sdk.business.view.dialog.hh.timer.DismissTimer
import com.didi.sdk.business.view.dialog.hh.timer.DismissTimerHost
import com.didi.sdk.foundation.tools.TextFormatter
import com.didi.sdk.tools.widgets.KfTextView

/**
 * Bottom dialog made from a [DialogServiceProvider.DialogInfo]: title, message, a content area for
 * subclasses and one button a row; each button closes it, and a show time closes it on its own.
 */
open class KfDialogFragment(protected val dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {

    /**
     * Set once the view exists and null before that; the setters are private, so subclasses only
     * read these.
     */
    var titleView: TextView? = null
        private set
    var msgView: TextView? = null
        private set
    var contentContainer: ViewGroup? = null
        private set
    var buttonContainer: ViewGroup? = null
        private set
    /**
     * Created only when showTime is positive.
     */
    private var dismissTimer: DismissTimer? = null

    private val timerHost = object : DismissTimerHost {
        override fun updateCountdown(secondsLeft: Int, secondsElapsed: Int) {
            // -1 when no button is highlighted or there are none; getChildAt(-1) then gives null
            // and nothing changes.
            val highlighted = dialogInfo.button?.indexOfFirst { it.is_highlight } ?: -1
            // Relies on the child order matching the button list, as refreshButtonViews adds them;
            // for buttons [normal, highlighted] with 5 seconds left, the second child's text
            // becomes its label with 5.
            val buttonView = buttonContainer?.getChildAt(highlighted) as? TextView ?: return
            buttonView.text = getString(R.string.kf_dialog_button_countdown, dialogInfo.button[highlighted].text, secondsLeft)
        }

        override fun onDismissTimerFinished(showDurationInSecond: Long) {
            // Allows state loss so the timer can close the dialog even after the host saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.kf_dialog_bottom_style, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.kf_dialog_title)
        msgView = view.findViewById(R.id.kf_dialog_msg)
        contentContainer = view.findViewById(R.id.kf_dialog_content)
        buttonContainer = view.findViewById(R.id.kf_dialog_buttons)
        val titleShown = !TextUtils.isEmpty(dialogInfo.title)
        titleView?.text = dialogInfo.title
        titleView?.visibility = if (titleShown) View.VISIBLE else View.GONE
        val msgShown = refreshMsgView(dialogInfo.content, dialogInfo.highlightColor, dialogInfo.contentGravity,
            dialogInfo.contentMaxLineCount, titleShown)
        refreshButtonViews(dialogInfo.button.orEmpty(), titleShown, msgShown)
        onViewCreatedImpl(view, savedInstanceState)
        // A showTime of 0 or less means no automatic close.
        if (dialogInfo.showTime > 0) {
            dismissTimer = DismissTimer(dialogInfo.showTime.toLong(), timerHost).apply { start() }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by now; it is pinned to the bottom at full width with wrapped
        // height.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Subclass hook; runs after the title, message and buttons are filled and contentContainer is
     * found, and before the timer starts.
     */
    protected open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Shows [content] with its braced parts in [highlightColor]; returns whether it is shown.
     */
    protected open fun refreshMsgView(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        titleViewShown: Boolean
    ): Boolean {
        // Returns false if the view was not found, so the buttons get no margin for it.
        val msgView = msgView ?: return false
        if (TextUtils.isEmpty(content)) {
            msgView.visibility = View.GONE
            return false
        }
        msgView.visibility = View.VISIBLE
        msgView.text = TextFormatter.format(content, highlightColor)
        // A gravity of 0 means not set and falls back to center; a line count of 0 or less keeps
        // the view's default.
        msgView.gravity = if (contentGravity != 0) contentGravity else Gravity.CENTER
        if (contentMaxLineCount > 0) msgView.maxLines = contentMaxLineCount
        (msgView.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
            if (titleViewShown) resources.getDimensionPixelSize(R.dimen.kf_dialog_gap) else 0
        return true
    }

    protected open fun refreshButtonViews(
        button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        val container = buttonContainer ?: return
        // Cleared first so that calling this again does not stack buttons.
        container.removeAllViews()
        val gap = resources.getDimensionPixelSize(R.dimen.kf_dialog_gap)
        button.forEachIndexed { index, info ->
            val buttonView = KfTextView(container.context).apply {
                text = info.text
                gravity = Gravity.CENTER
                if (info.is_highlight) highlightButton() else normalButton()
                // Every button only closes the dialog here.
                setOnClickListener { dismissAllowingStateLoss() }
            }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The first button gets the gap only when a title or message sits above it; with both
            // hidden, three buttons get margins 0, gap and gap.
            lp.topMargin = if (index > 0 || titleViewShown || msgViewShown) gap else 0
            container.addView(buttonView, lp)
        }
    }

    override fun onDestroyView() {
        // Cancels and drops the timer along with the view it updates.
        dismissTimer?.cancel()
        dismissTimer = null
        super.onDestroyView()
    }
}
