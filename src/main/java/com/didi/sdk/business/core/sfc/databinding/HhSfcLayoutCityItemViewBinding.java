/*
 * Wraps the city item layout, whose root is a TextView, with the same inflate-then-bind steps as
 * the header and around-city bindings.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.sfc.R;

/**
 * Binds layout hh_sfc_layout_city_item_view.
 */
public final class HhSfcLayoutCityItemViewBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView title;

    private HhSfcLayoutCityItemViewBinding(TextView rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static HhSfcLayoutCityItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attachToParent true adds the root by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.hh_sfc_layout_city_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HhSfcLayoutCityItemViewBinding bind(View rootView) {
        // The cast throws unless the root is a TextView; a missing title id leaves title null.
        return new HhSfcLayoutCityItemViewBinding((TextView) rootView, rootView.findViewById(R.id.title));
    }
}
