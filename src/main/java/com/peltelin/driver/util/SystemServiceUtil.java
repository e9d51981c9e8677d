/*
 * A static pass-through to Context.getSystemService; callers cast the returned service themselves.
 */
package com.peltelin.driver.util;

import android.content.Context;

/**
 * Gets the system services.
 */
public class SystemServiceUtil {

    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
