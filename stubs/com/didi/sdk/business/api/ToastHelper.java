// Stand-in for the business platform's toast helper, which this project cannot get; an error
// toast is the SDK toast helper's, shown with the context the toast service was given at init.
package com.didi.sdk.business.api;

import android.content.Context;
import android.text.TextUtils;

public class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    /** An empty message shows nothing. */
    public void showError(String msg) {
        Context context = ToastManager.context();
        if (context != null && !TextUtils.isEmpty(msg)) {
            com.didi.sdk.util.ToastHelper.showShortError(context, msg);
        }
    }
}
