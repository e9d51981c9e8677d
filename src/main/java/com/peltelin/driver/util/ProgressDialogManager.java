/*
 * Keeps at most one progress dialog (an UpgradeDialog) on screen through a lazily created
 * singleton. Every show or showWithText call first calls dismiss, which closes any current dialog
 * and cancels a pending auto-dismiss. It then builds a new dialog for the given context and, if
 * asked, posts dismissRunnable to close it after a delay. The overloads that take a resource id
 * resolve the string and forward to the String versions.
 */
package com.peltelin.driver.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.peltelin.driver.other.upgrade.UpgradeDialog;
import com.didi.sdk.tools.utils.StringUtils;

public final class ProgressDialogManager {
    protected final Handler handler;
    private static ProgressDialogManager instance;
    private UpgradeDialog dialog;
    private Runnable dismissRunnable;
    private static final int SHORT_DELAY_SECONDS = 20;
    private static final int DEFAULT_DELAY_SECONDS = 25;

    private ProgressDialogManager() {
        // The handler binds to the looper of whichever thread first calls getInstance, so delayed
        // dismissals always run on that thread.
        this.handler = new Handler(Looper.myLooper());
        // A single runnable instance is kept so removeCallbacks in dismiss can find and cancel it.
        this.dismissRunnable = new Runnable(){

            @Override
            public void run() {
                ProgressDialogManager.this.dismiss();
            }
        };
    }

    public static synchronized ProgressDialogManager getInstance() {
        if (instance == null) {
            instance = new ProgressDialogManager();
        }
        return instance;
    }

    public void show(Context context, boolean cancelable, int messageResId) {
        // A resource id of zero or below yields a null message, which ends up as the dialog's
        // no-text show.
        String message = messageResId > 0 ? context.getResources().getString(messageResId) : null;
        this.show(context, cancelable, message, false, DEFAULT_DELAY_SECONDS);
    }

    public void show(Context context, boolean cancelable, String message) {
        this.show(context, cancelable, message, false, DEFAULT_DELAY_SECONDS);
    }

    public void show(Context context, boolean cancelable, int messageResId, boolean withDelay, int delaySeconds) {
        String message = messageResId > 0 ? context.getResources().getString(messageResId) : null;
        this.show(context, cancelable, message, withDelay, delaySeconds);
    }

    // With withDelay set, the dialog is dismissed automatically after delaySeconds
    public void show(Context context, boolean cancelable, String message, boolean withDelay, int delaySeconds) {
        // dismiss sets dialog to null, so a new UpgradeDialog is created on each call with the
        // caller's current context.
        this.dismiss();
        if (this.dialog == null) {
            this.dialog = new UpgradeDialog(context);
        }
        if (!StringUtils.isEmpty(message)) {
            this.dialog.show(cancelable, message);
        } else {
            this.dialog.show(cancelable);
        }
        if (withDelay) {
            // The delay is given in seconds and converted to milliseconds, so 20 becomes 20000 ms.
            this.handler.postDelayed(this.dismissRunnable, delaySeconds * 1000);
        }
    }

    public void showWithText(Context context, boolean cancelable, int messageResId, boolean withDelay, int delaySeconds) {
        String message = messageResId > 0 ? context.getResources().getString(messageResId) : null;
        this.showWithText(context, cancelable, message, withDelay, delaySeconds);
    }

    public void showWithText(Context context, boolean cancelable, String message, boolean withDelay, int delaySeconds) {
        this.dismiss();
        if (this.dialog == null) {
            this.dialog = new UpgradeDialog(context);
        }
        if (!StringUtils.isEmpty(message)) {
            this.dialog.showWithText(cancelable, message);
        } else {
            // Unlike show, an empty or null message is passed through as "" rather than using a
            // no-text variant.
            this.dialog.showWithText(cancelable, "");
        }
        if (withDelay) {
            this.handler.postDelayed(this.dismissRunnable, delaySeconds * 1000);
        }
    }

    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        // Removing the callback keeps a timer from an earlier show from closing a dialog shown
        // later.
        this.handler.removeCallbacks(this.dismissRunnable);
    }

}
