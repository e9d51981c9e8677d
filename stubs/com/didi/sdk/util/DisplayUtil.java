// Stand-in for the foundation SDK's display helper, which this project cannot get; it reads the
// screen density from the context's resources.
package com.didi.sdk.util;

import android.content.Context;

public class DisplayUtil {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
