/*
 * Shows a full-screen guide dialog that can't be cancelled by back or outside touches, and is
 * closed through its known button. The companion show builds it with a listener and hands it to
 * FragmentDisplayer with the current activity's fragment manager. onCreateView sets up the window,
 * schedules a top-offset correction and wires the button, which notifies the listener and then
 * dismisses.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.FragmentDisplayer
import com.didi.sdk.tools.utils.StatusBarUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.statusBarHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

class SFCGuideDialog(
    private val listener: OnOperateListener
) : SimpleBaseDialogFragment() {

    /**
     * Inflated once, when the object is built, from the application context rather than the
     * inflater onCreateView gets, so onCreateView returns this same root each time.
     */
    private val binding = HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        StatusBarUtils.setStatusBarColor(dialog?.window, R.color.transparent, true)
        applyConfig(
            Config().run {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setStyle(STYLE_NO_FRAME)
                build()
            }
        )
        adaptTopOffset()
    }

    /** 矫正布局顶部偏移量 **/
    private fun adaptTopOffset() {
        // Posted so the screen position is read after layout; if the container starts above the
        // status bar's bottom edge, the gap becomes its top margin, e.g. a status bar of 72 px and
        // y of 0 give a topMargin of 72.
        binding.flContainer.post {
            val locationOnScreen = IntArray(2)
            binding.flContainer.getLocationOnScreen(locationOnScreen)
            val y = locationOnScreen.getOrNull(1)
            if (y != null && y < statusBarHeight) {
                binding.flContainer.layoutParams =
                    (binding.flContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        topMargin = statusBarHeight - y
                    }
            }
        }
    }

    private fun initListener() {
        binding.btnIKnown.setOnClickListener {
            // The listener is notified before dismiss runs.
            listener.onClickIKnown()
            dismiss()
        }
    }

    interface OnOperateListener {
        /** 点击了【知道了】按钮 **/
        fun onClickIKnown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun show(listener: OnOperateListener) {
            val activity = BusinessApi.getInstance().currentActivity
            val guideDialog = SFCGuideDialog(listener)
            FragmentDisplayer.getInstance().show(activity?.supportFragmentManager, guideDialog, 0)
        }
    }
}
