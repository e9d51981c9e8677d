/*
 * Defers showing and dismissing to the main thread's queue through a handler owned by each
 * instance, and each new show or dismiss request drops any request this instance still has
 * pending. A show is dropped if the manager's state is already saved when it runs, and a dismiss
 * swallows any exception.
 */
package com.kf.universal.base.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SafeDialogFragment extends DialogFragment {

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void show(final FragmentManager manager, String tag) {
        // A null or empty tag falls back to "dialog", so untagged dialogs of this class replace
        // one another.
        final String finalTag = TextUtils.isEmpty(tag) ? "dialog" : tag;
        handler.removeCallbacksAndMessages(null);
        // replaces any other dialog already shown under the same tag
        handler.post(new Runnable() {
            @Override
            public void run() {
                // If state is saved by the time the post runs, the show is dropped rather than
                // retried.
                if (!manager.isStateSaved()) {
                    Fragment fragment = manager.findFragmentByTag(finalTag);
                    // When this same instance is already under the tag, nothing is added again.
                    if (fragment != SafeDialogFragment.this) {
                        if (fragment != null && fragment instanceof DialogFragment) {
                            ((DialogFragment) fragment).dismissAllowingStateLoss();
                        }
                        FragmentTransaction fragmentTransaction = manager.beginTransaction();
                        fragmentTransaction.add(SafeDialogFragment.this, finalTag);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }
        });
    }

    @Override
    public void dismissAllowingStateLoss() {
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SafeDialogFragment.super.dismissAllowingStateLoss();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Plain dismiss also goes through the posted path that tolerates state loss.
        dismissAllowingStateLoss();
    }

}
