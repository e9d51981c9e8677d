// Stand-in for the map SDK's POI marker, which this project cannot get (the map engine is not
// rebuilt); it draws nothing and keeps the listener its selection would call.
package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

public class HpCommonPoiMarker {

    protected CommonPoiSelectMarkerView.OnSelectListener selectListener;

    public void setSelectListener(CommonPoiSelectMarkerView.OnSelectListener listener) {
        this.selectListener = listener;
    }
}
