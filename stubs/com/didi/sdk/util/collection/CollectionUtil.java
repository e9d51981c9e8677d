// Stand-in for the SDK's collection helper, which this project cannot get; it checks maps for
// emptiness.
package com.didi.sdk.util.collection;

import java.util.Map;

public class CollectionUtil {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
