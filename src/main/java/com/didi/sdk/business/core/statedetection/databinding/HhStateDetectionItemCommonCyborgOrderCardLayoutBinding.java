/*
 * View binding for the order card layout: inflate builds the view tree, finds the head icon,
 * title, click area and order list by id, and wraps them together with the root.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.LottieSupportNetImageView;

public final class HhStateDetectionItemCommonCyborgOrderCardLayoutBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayout when the binding is built.
     */
    private final LinearLayout rootView;

    public final LottieSupportNetImageView ivHeadIcon;

    public final TextView tvTitle;

    public final View clickArea;

    public final RecyclerView rvOrders;

    private HhStateDetectionItemCommonCyborgOrderCardLayoutBinding(LinearLayout rootView,
            LottieSupportNetImageView ivHeadIcon, TextView tvTitle, View clickArea, RecyclerView rvOrders) {
        this.rootView = rootView;
        this.ivHeadIcon = ivHeadIcon;
        this.tvTitle = tvTitle;
        this.clickArea = clickArea;
        this.rvOrders = rvOrders;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HhStateDetectionItemCommonCyborgOrderCardLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params apply; attaching is done by
        // hand afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.hh_state_detection_item_common_cyborg_order_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LottieSupportNetImageView ivHeadIcon = root.findViewById(R.id.iv_head_icon);
        TextView tvTitle = root.findViewById(R.id.tv_title);
        View clickArea = root.findViewById(R.id.click_area);
        RecyclerView rvOrders = root.findViewById(R.id.rv_orders);
        // All four views are required: a missing one throws with the layout name before any
        // binding exists, although the root may already be in parent by then.
        if (ivHeadIcon == null || tvTitle == null || clickArea == null || rvOrders == null) {
            throw new NullPointerException("Missing required view in hh_state_detection_item_common_cyborg_order_card_layout");
        }
        // The cast fails unless the layout's root is a LinearLayout.
        return new HhStateDetectionItemCommonCyborgOrderCardLayoutBinding((LinearLayout) root, ivHeadIcon,
                tvTitle, clickArea, rvOrders);
    }
}
