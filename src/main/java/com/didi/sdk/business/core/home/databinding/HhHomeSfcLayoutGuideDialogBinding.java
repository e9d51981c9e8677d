/*
 * View binding for the guide dialog layout. inflate builds the view tree, looks up flContainer and
 * btnIKnown by id, and returns them as final fields together with the root.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.home.R;

public final class HhHomeSfcLayoutGuideDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout flContainer;

    public final TextView btnIKnown;

    private HhHomeSfcLayoutGuideDialogBinding(FrameLayout rootView, FrameLayout flContainer, TextView btnIKnown) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.btnIKnown = btnIKnown;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static HhHomeSfcLayoutGuideDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller has to attach getRoot() itself.
        View root = inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, null, false);
        FrameLayout flContainer = root.findViewById(R.id.fl_container);
        TextView btnIKnown = root.findViewById(R.id.btn_i_known);
        // If either view is missing, this throws at once and names the layout, rather than failing
        // later on first use.
        if (flContainer == null || btnIKnown == null) {
            throw new NullPointerException("Missing required view in hh_home_sfc_layout_guide_dialog");
        }
        // The root cast assumes the layout's top element is a FrameLayout; if it is not, a
        // ClassCastException is thrown.
        return new HhHomeSfcLayoutGuideDialogBinding((FrameLayout) root, flContainer, btnIKnown);
    }
}
