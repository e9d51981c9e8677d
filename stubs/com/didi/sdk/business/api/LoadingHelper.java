// Stand-in for the business platform's loading helper, which this project cannot get; it hides the
// loading dialog that LoadingDialogManager shows.
package com.didi.sdk.business.api;

public class LoadingHelper {

    private static final LoadingHelper INSTANCE = new LoadingHelper();

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void dismiss() {
        LoadingDialogManager.getInstance().hideLoading();
    }
}
