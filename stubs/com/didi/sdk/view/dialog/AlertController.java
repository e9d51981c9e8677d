// Stand-in for the dialog SDK's alert controller, which this project cannot get; only its icon
// types are used, each drawn with a framework icon by NormalDialogFragment.
package com.didi.sdk.view.dialog;

public class AlertController {

    public enum IconType {
        WHITECORRECT(android.R.drawable.checkbox_on_background),
        INFO(android.R.drawable.ic_dialog_info);

        final int drawable;

        IconType(int drawable) {
            this.drawable = drawable;
        }
    }
}
