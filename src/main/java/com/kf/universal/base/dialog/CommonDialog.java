/*
 * Shows a full-width, bottom-anchored dialog with an optional title, a detail text, one confirm
 * button and a close button. Callers set the texts and the button through the setters before the
 * view is created. onViewCreated binds the views and then copies the stored values in once, so
 * setter calls made after that don't change a dialog already shown. Both buttons dismiss; the
 * confirm button first runs its listener if one was given.
 */
package com.kf.universal.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.kf.universal.pay.onecar.R;

public class CommonDialog extends SafeDialogFragment {

    private View closeButton;
    private TextView titleView;
    private TextView detailView;
    private TextView confirmButton;

    private String detailText;
    private String titleText;
    private String buttonText;
    private View.OnClickListener buttonListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog, and the window setup is
        // skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            // requestWindowFeature has to run before the dialog's content is set, which is why it
            // happens here and not in onStart.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.universal_pay_common_dialog_anim_style;
        }
        // attachToRoot is false because the DialogFragment places the view in its dialog itself.
        return inflater.inflate(R.layout.universal_pay_common_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
        refreshViews();
    }

    private void bindViews(View view) {
        closeButton = view.findViewById(R.id.universal_common_dialog_close);
        titleView = (TextView) view.findViewById(R.id.universal_common_dialog_title);
        detailView = (TextView) view.findViewById(R.id.universal_common_dialog_detail);
        confirmButton = (TextView) view.findViewById(R.id.universal_common_dialog_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void refreshViews() {
        confirmButton.setText(buttonText);
        // The listener reads buttonListener at click time, so whichever listener is stored when
        // the click happens is the one that runs.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onClick(v);
                }
                dismiss();
            }
        });
        detailView.setText(detailText);
        // A null or empty title hides the title view with GONE, so it takes no space.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * A null listener is allowed; the confirm button then only dismisses.
     */
    public void setButton(String buttonText, View.OnClickListener listener) {
        this.buttonText = buttonText;
        this.buttonListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Display metrics are read on every start, so the width is the display's current pixel
            // width, e.g. 1080 on a screen 1080 pixels wide, while the height follows the content.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // full-width sheet anchored to the bottom of the screen
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public static interface ResultCallback {
        void onResult(DialogFragment dialog, int result);
    }
}
