// Stand-in for the security SDK's collector, which this project cannot get; the app's unique id is
// a random UUID made on first use and kept in the app's SharedPreferences.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SecurityCollector {

    public static synchronized String getAppUniqueId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("security_collector", Context.MODE_PRIVATE);
        String id = prefs.getString("app_uni_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_uni_id", id).apply();
        }
        return id;
    }
}
