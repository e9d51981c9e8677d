// Stand-in for the business platform's loading dialog, which this project cannot get; it shows a
// real dialog holding a progress bar over the given screen, one at a time, and hides it.
package com.didi.sdk.business.api;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialogManager {

    private static final LoadingDialogManager INSTANCE = new LoadingDialogManager();

    private Dialog dialog;

    public static LoadingDialogManager getInstance() {
        return INSTANCE;
    }

    public void showLoading(Context context) {
        hideLoading();
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context));
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
