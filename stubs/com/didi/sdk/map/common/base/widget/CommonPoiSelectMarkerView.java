// Stand-in for the map SDK's POI marker view, which this project cannot get (the map engine is not
// rebuilt); only its selection listener is used.
package com.didi.sdk.map.common.base.widget;

public class CommonPoiSelectMarkerView {

    public interface OnSelectListener {
        void onSelected();
    }
}
