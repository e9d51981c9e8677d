// Stand-in for the dialog SDK's alert dialog fragment, which this project cannot get; it shows a
// framework AlertDialog with the icon, title, message and buttons its builder was given. A button
// closes the dialog and then calls its listener.
package com.didi.sdk.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public class NormalDialogFragment extends DialogFragment {

    public interface OnButtonClickListener {
        void onClick(NormalDialogFragment dialog, View view);
    }

    private AlertController.IconType icon;
    private String title;
    private String message;
    private int messageColorRes;
    private CharSequence positiveText;
    private OnButtonClickListener positiveListener;
    private CharSequence negativeText;
    private OnButtonClickListener negativeListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence shownMessage = message;
        if (message != null && messageColorRes != 0) {
            SpannableString colored = new SpannableString(message);
            colored.setSpan(new ForegroundColorSpan(requireContext().getColor(messageColorRes)),
                    0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shownMessage = colored;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(shownMessage);
        if (icon != null) {
            builder.setIcon(icon.drawable);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, clickListener(positiveListener));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, clickListener(negativeListener));
        }
        return builder.create();
    }

    private DialogInterface.OnClickListener clickListener(final OnButtonClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(NormalDialogFragment.this, ((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }

    public static class NormalDialogBuilder {

        private final Context context;
        private final NormalDialogFragment fragment = new NormalDialogFragment();

        public NormalDialogBuilder(Context context) {
            this.context = context;
        }

        public NormalDialogBuilder setIcon(AlertController.IconType icon) {
            fragment.icon = icon;
            return this;
        }

        public NormalDialogBuilder setTitle(String title) {
            fragment.title = title;
            return this;
        }

        public NormalDialogBuilder setMessage(String message) {
            fragment.message = message;
            return this;
        }

        public NormalDialogBuilder setMessageColor(int colorRes) {
            fragment.messageColorRes = colorRes;
            return this;
        }

        public NormalDialogBuilder setCancelable(boolean cancelable) {
            fragment.setCancelable(cancelable);
            return this;
        }

        /**
         * The stand-in has one style, the framework's alert dialog.
         */
        public NormalDialogBuilder useDefaultStyle() {
            return this;
        }

        public NormalDialogBuilder setPositiveButtonText(int textRes) {
            fragment.positiveText = context.getString(textRes);
            return this;
        }

        public NormalDialogBuilder setPositiveButton(String text, OnButtonClickListener listener) {
            fragment.positiveText = text;
            fragment.positiveListener = listener;
            return this;
        }

        public NormalDialogBuilder setPositiveButton(int textRes, OnButtonClickListener listener) {
            return setPositiveButton(context.getString(textRes), listener);
        }

        public NormalDialogBuilder setNegativeButton(int textRes, OnButtonClickListener listener) {
            fragment.negativeText = context.getString(textRes);
            fragment.negativeListener = listener;
            return this;
        }

        public NormalDialogFragment build() {
            return fragment;
        }
    }
}
