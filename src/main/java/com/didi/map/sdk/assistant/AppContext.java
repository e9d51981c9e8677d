/*
 * Holds one process-wide application Context in a volatile static field; the setter ignores null
 * and stores getApplicationContext().
 */
package com.didi.map.sdk.assistant;

import android.content.Context;

public class AppContext {
    private static volatile Context appContext;
    public static Context getAppContext(){
        return appContext;
    }
    public static void setAppContext(Context context){
        if(context != null){
            appContext = context.getApplicationContext();
        }
    }
}
