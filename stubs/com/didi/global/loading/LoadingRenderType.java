// Stand-in for the loading SDK's render types, which this project cannot get; the stand-in draws
// every type as a spinning progress bar.
package com.didi.global.loading;

public enum LoadingRenderType {
    ANIMATION
}
