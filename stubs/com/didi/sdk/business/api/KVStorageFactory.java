// Stand-in for the business platform's key-value storage, which this project cannot get; each
// named storage is the app's SharedPreferences file of that name.
package com.didi.sdk.business.api;

import android.content.Context;

import com.peltelin.driver.app.DriverApp;

public class KVStorageFactory {

    private static final KVStorageFactory INSTANCE = new KVStorageFactory();

    public static KVStorageFactory getInstance() {
        return INSTANCE;
    }

    public KVStorage getStorage(String name) {
        return new KVStorage(DriverApp.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
