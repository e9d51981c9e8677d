/*
 * Bottom-style dialog fragment that leaves view setup to a caller-supplied callback, hides its
 * title, and sets the content container's top margin to R.dimen._34_dp when a message view is
 * shown, else _0_dp.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment

/**
 * 通用的带开关的弹窗
 */
class InterceptDialogWithCheckBox(dialogInfo: DialogServiceProvider.DialogInfo) :
    KfDialogFragment(dialogInfo) {

    /**
     * The creator implements this to fill in the dialog's views; it receives this dialog once the
     * view is created.
     */
    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }

    private lateinit var mOnInterceptPageInitcallback : OnInterceptPageInitCallBack

    fun setOnInterceptPageInitCallBack(callback : OnInterceptPageInitCallBack){
        mOnInterceptPageInitcallback = callback
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // The lateinit callback must be set before the view is created, otherwise this read throws
        // UninitializedPropertyAccessException.
        mOnInterceptPageInitcallback.onViewInit(this)
    }

    override fun refreshMsgView(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        titleViewShown: Boolean
    ): Boolean {
        // Only hides the title: the content arguments are ignored, and false is returned in every
        // case.
        titleView?.visibility = View.GONE
        return false
    }

    override fun refreshButtonViews(
        button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        //根据是否展示消息调整内容区域的上边距
        val lp = contentContainer?.layoutParams
        // Layout params of any type other than LinearLayout's leave the margin untouched.
        val clp = if(lp is LinearLayout.LayoutParams) lp else null
        clp?.let { lp ->
            lp.topMargin = resources.getDimensionPixelSize(if(msgViewShown) R.dimen._34_dp else R.dimen._0_dp)
            contentContainer?.layoutParams = lp
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
