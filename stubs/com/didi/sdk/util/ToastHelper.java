// Stand-in for the SDK's toast helper, which this project cannot get; it shows plain Android
// toasts, an error toast being the message with a leading cross.
package com.didi.sdk.util;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    private static final String ERROR_MARK = "\u2716 ";

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortError(Context context, String msg) {
        showShort(context, ERROR_MARK + msg);
    }

    public static void showLongError(Context context, String msg) {
        showLong(context, ERROR_MARK + msg);
    }
}
