// Stand-in for the business platform's API entry, which this project cannot get; it gives the
// screen that is on top.
package com.didi.sdk.business.api;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.view.BaseRawActivity;

public class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    public FragmentActivity getCurrentActivity() {
        return BaseRawActivity.topActivity() instanceof FragmentActivity
                ? (FragmentActivity) BaseRawActivity.topActivity() : null;
    }
}
