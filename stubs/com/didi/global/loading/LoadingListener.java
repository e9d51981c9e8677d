// Stand-in for the loading SDK's listener, which this project cannot get; it is told when the
// overlay it was given to appears and goes.
package com.didi.global.loading;

public interface LoadingListener {

    void onShow();

    void onHide();
}
