package com.kf.universal.base.dialog;

import android.view.View;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

public class ErrorDialog extends CommonDialog {

    /**
     * err must not be null. cancelBtn wins over confirmBtn, and only one button is ever shown.
     */
    public void showError(ErrorMessage err) {
        setDetailText(err.message);
        if (err.cancelBtn != null) {
            setButton(err.cancelBtn.text, err.cancelBtn.listener);
        } else if (err.confirmBtn != null) {
            setButton(err.confirmBtn.text, err.confirmBtn.listener);
        } else {
            // getResources needs the fragment attached to a context, so this fallback fails if
            // called too early.
            setButton(getResources().getString(R.string.universal_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
