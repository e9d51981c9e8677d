// Stand-in for the loading SDK, which this project cannot get; it lays a real overlay (a progress
// bar over a background that takes the touches) on the bound view, or on its parent when the view
// holds no children, and keeps the shown overlays so that they can be hidden.
package com.didi.global.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.Map;

public class Loading {

    private static final int DIMMED = 0x66000000;
    private static final Map<View, Loading> SHOWN = new WeakHashMap<>();

    private final Context context;
    private final View bindView;
    private final int bgColor;
    private final LoadingListener listener;
    private FrameLayout overlay;

    private Loading(Context context, View bindView, int bgColor, LoadingListener listener) {
        this.context = context;
        this.bindView = bindView;
        this.bgColor = bgColor;
        this.listener = listener;
    }

    public static Loading make(Context context, View bindView) {
        return new Loading(context, bindView, Color.TRANSPARENT, null);
    }

    public static Loading make(Context context, LoadingRenderType type, View bindView, int bgColor) {
        return new Loading(context, bindView, bgColor, null);
    }

    /**
     * difColor dims what lies under the overlay.
     */
    public static Loading make(Context context, LoadingRenderType type, View bindView, boolean difColor) {
        return new Loading(context, bindView, difColor ? DIMMED : Color.TRANSPARENT, null);
    }

    public static Loading make(Context context, View bindView, LoadingListener listener) {
        return new Loading(context, bindView, Color.TRANSPARENT, listener);
    }

    /**
     * A view that shows a loading already keeps it.
     */
    public void show() {
        if (SHOWN.containsKey(bindView)) {
            return;
        }
        ViewGroup host = bindView instanceof ViewGroup ? (ViewGroup) bindView : (ViewGroup) bindView.getParent();
        if (host == null) {
            return;
        }
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(bgColor);
        overlay.setClickable(true);
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        overlay.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        host.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SHOWN.put(bindView, this);
        if (listener != null) {
            listener.onShow();
        }
    }

    private void remove() {
        ViewGroup host = (ViewGroup) overlay.getParent();
        if (host != null) {
            host.removeView(overlay);
        }
        if (listener != null) {
            listener.onHide();
        }
    }

    public static void hide(View bindView) {
        Loading loading = SHOWN.remove(bindView);
        if (loading != null) {
            loading.remove();
        }
    }

    public static void hideAll() {
        for (View view : new ArrayList<>(SHOWN.keySet())) {
            hide(view);
        }
    }
}
