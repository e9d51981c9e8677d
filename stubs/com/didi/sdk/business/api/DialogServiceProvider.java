// Stand-in for the business platform's dialog service, which this project cannot get; it holds
// the dialog description the servers send (Gson reads it) and the factory that turns one into a
// dialog fragment.
package com.didi.sdk.business.api;

import androidx.fragment.app.DialogFragment;

import java.util.List;

public interface DialogServiceProvider {

    class DialogInfo {
        public String title;
        public String content;
        public String highlightColor;
        public int contentGravity;
        public int contentMaxLineCount;
        public List<DialogButtonInfo> button;
        /** How long the dialog stays, in milliseconds; 0 or less keeps it until a button is pressed. */
        public int showTime;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
            public int btnCountDown;
        }
    }

    interface DialogFactory {
        DialogFragment create(DialogInfo dialogInfo);
    }
}
