// Stand-in for the business platform's dialog manager, which this project cannot get; it makes
// the dialog with the factory registered in META-INF/services and shows it on the given activity,
// or on the top one.
package com.didi.sdk.business.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.business.view.FragmentDisplayer;

import java.util.Iterator;
import java.util.ServiceLoader;

public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public boolean showDialog(Context context, DialogServiceProvider.DialogInfo dialogInfo) {
        Object host = context instanceof FragmentActivity ? context : BaseRawActivity.topActivity();
        Iterator<DialogServiceProvider.DialogFactory> factories = ServiceLoader.load(
                DialogServiceProvider.DialogFactory.class, getClass().getClassLoader()).iterator();
        if (!(host instanceof FragmentActivity) || !factories.hasNext()) {
            BusinessLogger.getInstance().logError("DialogManager", "no activity or dialog factory");
            return false;
        }
        return FragmentDisplayer.getInstance().show(((FragmentActivity) host).getSupportFragmentManager(),
                factories.next().create(dialogInfo), 0);
    }
}
