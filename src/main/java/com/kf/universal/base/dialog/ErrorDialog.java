/*
 * Turns an ErrorMessage into a CommonDialog whose detail is the message and whose single button
 * comes from the cancel button, else the confirm button, else a default label that only dismisses.
 */
package com.kf.universal.base.dialog;

import android.os.Bundle;
import android.view.View;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

public class ErrorDialog extends CommonDialog {

    private boolean useDefaultButton;

    public void showError(ErrorMessage err) {
        setDetailText(err.message);
        if (err.cancelBtn != null) {
            setButton(err.cancelBtn.text, err.cancelBtn.listener);
        } else if (err.confirmBtn != null) {
            setButton(err.confirmBtn.text, err.confirmBtn.listener);
        } else {
            // The default label is read once the fragment is attached, in onViewCreated.
            useDefaultButton = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (useDefaultButton) {
            setButton(getResources().getString(R.string.universal_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // Must follow setButton so the default label and listener are already stored when super's
        // refreshViews reads them.
        super.onViewCreated(view, savedInstanceState);
    }
}
