/*
 * Static helpers that build a NormalDialogFragment through its builder and show it on a
 * FragmentManager. Fragment overloads pass the fragment's context and child fragment manager, and
 * FragmentActivity overloads pass the activity and its support fragment manager. Both then call
 * the Context-plus-FragmentManager variants, which hold the real logic. showRetry is the one
 * exception: it builds its own dialog from an activity. Every dialog is shown under the tag
 * "NormalDialog", except the retry dialog, which uses "RetryDialog". Each button listener
 * dismisses the dialog first and then calls the optional callback, so a null callback leaves a
 * dialog that simply closes.
 */
package com.didi.payment.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.didi.payment.base.R;
import com.didi.sdk.view.dialog.AlertController;
import com.didi.sdk.view.dialog.NormalDialogFragment;

public class PayDialogHelper {

    /**
     * Single-action listener, run after the dialog's positive button has dismissed it.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Two-action listener: onConfirm runs from the positive button and onCancel from the negative
     * one.
     */
    public interface TwoButtonCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * The WHITECORRECT icon also makes showWithIcon label the button with the "i know" string, not
     * "confirm".
     */
    public static void showDefault(Fragment fragment, String message) {
        showWithIcon(fragment, message, AlertController.IconType.WHITECORRECT);
    }

    public static void showWithIcon(Fragment fragment, String message, AlertController.IconType type) {
        // The child fragment manager puts the dialog among this fragment's nested fragments, not
        // the activity's.
        showWithIcon(fragment.getContext(), fragment.getChildFragmentManager(), message, type);
    }

    public static void showWithIcon(Context context, FragmentManager fragmentMgr, String message, AlertController.IconType type) {
        // No click listener is attached, so the positive button gives no callback to the caller.
        NormalDialogFragment dialog = new NormalDialogFragment.NormalDialogBuilder(context)
                .setIcon(type)
                .setMessage(message)
                .useDefaultStyle()
                .setPositiveButtonText(type == AlertController.IconType.WHITECORRECT ? R.string.pay_base_i_know : R.string.pay_base_confirm)
                .build();
        dialog.show(fragmentMgr, "NormalDialog");
    }

    public static void showWithCallback(Fragment fragment, String message, final ConfirmCallback callback) {
        // A null button text leads showWithButtonText to choose both the label and the icon from
        // whether callback is null.
        showWithButtonText(fragment.getContext(), fragment.getChildFragmentManager(), message, null, callback);
    }

    public static void showWithCallback(Context context, FragmentManager fragmentMgr, String message, final ConfirmCallback callback) {
        showWithButtonText(context, fragmentMgr, message, null, callback);
    }

    public static void showWithTwoButtons(Fragment fragment, String message, final TwoButtonCallback callback) {
        showWithTwoButtons(fragment.getContext(), fragment.getChildFragmentManager(), message, callback);
    }

    public static void showDefault(FragmentActivity activity, String message) {
        showWithIcon(activity, message, AlertController.IconType.WHITECORRECT);
    }

    public static void showWithIcon(FragmentActivity activity, String message, AlertController.IconType type) {
        showWithIcon(activity, activity.getSupportFragmentManager(), message, type);
    }

    public static void showWithTitleAndButtonText(FragmentActivity activity, String title, String message, String buttonText, final ConfirmCallback callback) {
        showWithTitleAndButtonText(activity, activity.getSupportFragmentManager(), title, message, buttonText, callback);
    }

    /**
     * The dialog has a title and no icon. The positive button label falls back to a default when
     * buttonText is null or empty.
     */
    public static void showWithTitleAndButtonText(
            Context context, FragmentManager fragmentManager, String title, String message, String buttonText, final ConfirmCallback callback) {
        // Default label rule: with no text and no callback the button reads "i know"; with no text
        // and a callback it reads "confirm". Explicit non-empty text is used as given in either
        // case.
        if (TextUtils.isEmpty(buttonText)) {
            if (callback == null) {
                buttonText = context.getResources().getString(R.string.pay_base_i_know);
            } else {
                buttonText = context.getResources().getString(R.string.pay_base_confirm);
            }
        }
        NormalDialogFragment dialogFragment = new NormalDialogFragment.NormalDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .useDefaultStyle()
                .setPositiveButton(buttonText, new NormalDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(NormalDialogFragment dialog, View view) {
                        // Dismissal comes before the callback, so the dialog is already closing
                        // when onConfirm runs.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .build();
        dialogFragment.show(fragmentManager, "NormalDialog");
    }

    public static void showWithTitleButtonCancelable(FragmentActivity activity, String title, String message, String buttonText, boolean cancelable, final ConfirmCallback callback) {
        showWithTitleButtonCancelable(activity, activity.getSupportFragmentManager(), title, message, buttonText, cancelable, callback);
    }

    /**
     * Same as showWithTitleAndButtonText, but also passes cancelable to the builder, where that
     * flag is kept.
     */
    public static void showWithTitleButtonCancelable(Context context, FragmentManager fragmentManager, String title, String message, String buttonText, boolean cancelable, final ConfirmCallback callback) {
        if (TextUtils.isEmpty(buttonText)) {
            if (callback == null) {
                buttonText = context.getResources().getString(R.string.pay_base_i_know);
            } else {
                buttonText = context.getResources().getString(R.string.pay_base_confirm);
            }
        }
        NormalDialogFragment dialogFragment = new NormalDialogFragment.NormalDialogBuilder(context)
                .setTitle(title)
                .setCancelable(cancelable)
                .setMessage(message)
                .useDefaultStyle()
                .setPositiveButton(buttonText, new NormalDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(NormalDialogFragment dialog, View view) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .build();
        dialogFragment.show(fragmentManager, "NormalDialog");
    }

    public static void showWithButtonText(FragmentActivity activity, String message, String buttonText, final ConfirmCallback callback) {
        showWithButtonText(activity, activity.getSupportFragmentManager(), message, buttonText, callback);
    }

    /**
     * The icon and default label both come from whether callback is null. For example,
     * showWithCallback(activity, "msg", cb) reaches here with null text and gets the INFO icon and
     * a "confirm" button. With a null callback it gets the WHITECORRECT icon and an "i know"
     * button.
     */
    public static void showWithButtonText(Context context, FragmentManager fragmentMgr, String message, String buttonText, final ConfirmCallback callback) {
        if (TextUtils.isEmpty(buttonText)) {
            if (callback == null) {
                buttonText = context.getResources().getString(R.string.pay_base_i_know);
            } else {
                buttonText = context.getResources().getString(R.string.pay_base_confirm);
            }
        }
        NormalDialogFragment dialog = new NormalDialogFragment.NormalDialogBuilder(context)
                .setIcon(callback == null ? AlertController.IconType.WHITECORRECT : AlertController.IconType.INFO)
                .setMessage(message)
                .useDefaultStyle()
                .setPositiveButton(buttonText, new NormalDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(NormalDialogFragment dialog, View view) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .build();
        dialog.show(fragmentMgr, "NormalDialog");
    }

    public static void showWithCallback(FragmentActivity activity, String message, final ConfirmCallback callback) {
        showWithButtonText(activity, activity.getSupportFragmentManager(), message, null, callback);
    }

    public static void showWithTwoButtons(FragmentActivity activity, String message, final TwoButtonCallback callback) {
        showWithTwoButtons(activity, activity.getSupportFragmentManager(), message, callback);
    }

    /**
     * Confirm and cancel labels are fixed strings, not parameters. The message text uses the
     * orange color resource.
     */
    public static void showWithTwoButtons(Context context, FragmentManager fragmentMgr, String message, final TwoButtonCallback callback) {
        NormalDialogFragment dialog = new NormalDialogFragment.NormalDialogBuilder(context)
                .setIcon(AlertController.IconType.INFO)
                .setMessage(message)
                .useDefaultStyle()
                .setMessageColor(R.color.pay_base_orange)
                .setPositiveButton(R.string.pay_base_confirm, new NormalDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(NormalDialogFragment dialog, View view) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .setNegativeButton(R.string.pay_base_cancel, new NormalDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(NormalDialogFragment dialog, View view) {
                        // The negative button dismisses even when callback is null, and onCancel
                        // is called only when one is supplied.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                })
                .build();
        dialog.show(fragmentMgr, "NormalDialog");
    }

    /**
     * Only an activity is accepted, and the dialog goes on its support fragment manager. Retry
     * calls callback.onConfirm, and Close only dismisses.
     */
    public static void showRetry(FragmentActivity activity, String message, final ConfirmCallback callback) {
        NormalDialogFragment dialog = new NormalDialogFragment.NormalDialogBuilder(activity)
                .setIcon(AlertController.IconType.INFO)
                .setMessage(message)
                .useDefaultStyle()
                .setMessageColor(R.color.pay_base_orange)
                .setPositiveButton(R.string.pay_base_retry, new NormalDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(NormalDialogFragment dialog, View view) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .setNegativeButton(R.string.pay_base_close, new NormalDialogFragment.OnButtonClickListener() {

                    @Override
                    public void onClick(NormalDialogFragment dialog, View view) {
                        // Close gives no callback, so the caller cannot tell a close from the
                        // dialog simply going away.
                        dialog.dismiss();
                    }
                })
                .build();
        // The distinct tag lets code look up this retry dialog separately from the "NormalDialog"
        // ones.
        dialog.show(activity.getSupportFragmentManager(), "RetryDialog");
    }
}
