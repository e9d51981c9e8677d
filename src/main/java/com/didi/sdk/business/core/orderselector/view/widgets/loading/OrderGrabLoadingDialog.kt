/*
 * Shows a bottom-anchored loading dialog that the user cannot cancel, and steps through a list of
 * tip-text and animation resources chosen by the order dispatch type. show builds the fragment
 * with that type in its arguments and passes it to FragmentDisplayer. onViewCreated loads the list
 * and plays index 0. Each step sets the text and animation, then schedules playAnimTask after that
 * resource's duration to move to the next resource until the list runs out. onDestroyView removes
 * the pending task.
 */
package com.didi.sdk.business.core.orderselector.view.widgets.loading

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes
import com.didi.sdk.business.core.orderselector.constants.GrabDialogResRepository
import com.didi.sdk.business.view.FragmentDisplayer
import com.didi.sdk.foundation.tools.TextFormatter
import com.didi.sdk.tools.utils.BackgroundExecutor
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.LottieSupportNetImageView

class OrderGrabLoadingDialog : DialogFragment() {
    
    private var animView: LottieSupportNetImageView? = null
    private var tipsView: KfTextView? = null
    private val animResList = ArrayList<GrabDialogRes>()
    /**
     * Index into animResList of the resource now shown; once it reaches the list size, the cycle
     * stops.
     */
    private var animIndex = 0
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.KfDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.hh_orderselector_dialog_grab_order_loading)
            // Touch-outside and back-press cancelling are both off, so the dialog closes only
            // through dismiss.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val attrs = attributes
                attrs.gravity = Gravity.BOTTOM
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT
                attrs.windowAnimations = R.style.HHBottomDialogAnimStyle
                attributes = attrs
            }
        }
    }

    override fun dismiss() {
        // Does nothing unless the fragment is added and visible; the state-loss variant lets the
        // call still go through after the host has saved its state.
        if (isAdded && !isHidden) {
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Throwable) {
                // Failures while dismissing are ignored
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        val view = inflater.inflate(R.layout.hh_orderselector_dialog_grab_order_loading, container, false)
        animView = view.findViewById(R.id.animView)
        tipsView = view.findViewById(R.id.loading_text)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the arguments or the key are missing, the dispatch type falls back to 0.
        val dispatchType = arguments?.getInt(KEY_ORDER_DISPATCH_TYPE, 0) ?: 0
        val animList = GrabDialogResRepository.getGrabDialogResList(dispatchType)
        // Clearing the list and resetting the index makes a recreated view start again at the
        // first resource instead of adding duplicate entries.
        animResList.clear()
        animResList.addAll(animList)
        animIndex = 0
        playAnim()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Stops the scheduled step from moving the sequence on after the views are gone.
        BackgroundExecutor.removeCallbacks(playAnimTask)
        super.onDestroyView()
    }

    private fun playAnim() {
        // With three resources, indices 0, 1 and 2 each play once; at index 3 nothing more is
        // scheduled, so the last animation stays shown.
        if (animIndex < animResList.size) {
            performPlayAnim(animResList[animIndex])
        }
    }
    
    private fun performPlayAnim(res: GrabDialogRes) {
        tipsView?.text = TextFormatter.format(res.text)
        animView?.setAnimUrl(res.animUrl)
        BackgroundExecutor.postDelayed(playAnimTask, res.duration)
    }
    
    // Moves on to the next animation resource once the current one has played
    private val playAnimTask = Runnable {
        // The executor runs on a background thread; the views are updated on the main thread.
        tipsView?.post {
            // The index changes inside the posted block, on the same thread where playAnim reads
            // it.
            animIndex++
            playAnim()
        }
    }

    companion object {
        const val KEY_ORDER_DISPATCH_TYPE = "key_order_dispatch_type"
        
        /**
         * Returns the instance so the caller can dismiss it later.
         */
        fun show(fragmentManager: FragmentManager, orderDispatchType: Int): OrderGrabLoadingDialog {
            val orderGrabLoadingDialog = OrderGrabLoadingDialog()
            orderGrabLoadingDialog.arguments = bundleOf(
                KEY_ORDER_DISPATCH_TYPE to orderDispatchType
            )
            FragmentDisplayer.getInstance().show(fragmentManager, orderGrabLoadingDialog, 0)
            return orderGrabLoadingDialog
        }
    }
}
