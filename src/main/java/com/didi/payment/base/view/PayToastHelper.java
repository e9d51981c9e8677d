/*
 * Shows normal or error toasts through ToastHelper. Each one chooses the long or short duration
 * from the message length. The resource-id overloads resolve the string and delegate to the String
 * overloads, so the length rule lives only in the String overloads.
 */
package com.didi.payment.base.view;

import android.content.Context;

import com.didi.sdk.util.ToastHelper;

public class PayToastHelper {

    /**
     * context must be non-null, because it resolves the resource before the String overload runs.
     */
    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    // Messages longer than 20 characters use the long toast variant.
    public static void showToast(Context ctx, String msg) {
        // msg must be non-null since length() is called on it. A 20-character message shows short,
        // and a 21-character one shows long.
        if(msg.length() > 20) {
            ToastHelper.showLong(ctx, msg);
        } else {
            ToastHelper.showShort(ctx, msg);
        }
    }

    public static void showErrorToast(Context context, int resId) {
        showErrorToast(context, context.getString(resId));
    }

    public static void showErrorToast(Context ctx, String msg) {
        // Error toasts use the same 20-character cutoff as normal toasts.
        if(msg.length() > 20) {
            ToastHelper.showLongError(ctx, msg);
        } else {
            ToastHelper.showShortError(ctx, msg);
        }
    }


}
