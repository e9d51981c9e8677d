/*
 * Holds typed references to the views of the ID-card check screen's layout. inflate builds the
 * layout and passes its root to bind. bind looks up each required view by id and either returns a
 * binding holding all of them or throws, naming the first id it could not find.
 */
package com.didi.sdk.foundation.passport.validateidcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.passport.R;

public final class ValidateIdCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText idNumberInput;

    public final ImageView backButton;

    public final TextView nextButton;

    public final TextView titleView;

    public final View divider;

    private ValidateIdCardBinding(ConstraintLayout rootView, EditText idNumberInput,
                                  ImageView backButton, TextView nextButton, TextView titleView,
                                  View divider) {
        this.rootView = rootView;
        this.idNumberInput = idNumberInput;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.titleView = titleView;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ValidateIdCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ValidateIdCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_validate_id_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ValidateIdCardBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so when a lookup fails and breaks out of
        // the block, id names the missing view.
        int id;
        missingId: {
            id = R.id.et_id_num;
            EditText idNumberInput = rootView.findViewById(id);
            if (idNumberInput == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ValidateIdCardBinding((ConstraintLayout) rootView, idNumberInput, backButton,
                    nextButton, titleView, divider);
        }
        // Example: if tv_next is absent, the first two lookups succeed, id is R.id.tv_next, and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
