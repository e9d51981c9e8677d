// Stand-in for the business platform's toast manager, which this project cannot get; it shows a
// plain Android toast with the context the toast service was given at init.
package com.didi.sdk.business.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.didi.sdk.business.api.toast.ToastConfig;

public class ToastManager {

    private static final ToastManager INSTANCE = new ToastManager();

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    /** An empty message, or a toast service not yet set up, shows nothing. */
    public void showToast(String msg) {
        Context context = context();
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    static Context context() {
        ToastConfig.Param param = ToastService.getInstance().getParam();
        return param == null ? null : param.getContext();
    }
}
