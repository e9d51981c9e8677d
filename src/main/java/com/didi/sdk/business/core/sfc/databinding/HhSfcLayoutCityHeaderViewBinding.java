/*
 * Wraps the city header layout, whose root is a lone TextView; inflate creates it and leaves the
 * wrapping to bind.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.sfc.R;

/**
 * Binds layout hh_sfc_layout_city_header_view.
 */
public final class HhSfcLayoutCityHeaderViewBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView title;

    private HhSfcLayoutCityHeaderViewBinding(TextView rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static HhSfcLayoutCityHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching still gives the root the parent's layout params;
        // addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.hh_sfc_layout_city_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HhSfcLayoutCityHeaderViewBinding bind(View rootView) {
        // Casts the root to TextView and looks up title by id, which also matches the root itself
        // if the root carries that id.
        return new HhSfcLayoutCityHeaderViewBinding((TextView) rootView, rootView.findViewById(R.id.title));
    }
}
