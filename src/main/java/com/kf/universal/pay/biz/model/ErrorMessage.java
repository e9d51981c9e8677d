/*
 * User-facing error: message text plus optional cancel and confirm buttons.
 */
package com.kf.universal.pay.biz.model;

import android.view.View;

/**
 * An error to show to the user: its message and at most one button.
 */
public class ErrorMessage {

    public String message;
    public Button cancelBtn;
    public Button confirmBtn;

    /**
     * Pairs a button's label with its click listener.
     */
    public static class Button {
        public String text;
        public View.OnClickListener listener;

        public Button(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }
}
