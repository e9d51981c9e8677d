/*
 * Thin wrappers over the Loading library that attach a loading indicator to a given view and
 * remove it later. The view-based show methods build a Loading with one of four factory overloads
 * and show it at once. The Activity-based methods look up the root view by id and hand it to the
 * matching view-based method, so an id that findViewById can't resolve is caught by that method's
 * null check. hide takes the same view that was passed to show, and hideAll clears every
 * indicator.
 */
package com.didi.payment.base.view;

import android.app.Activity;
import android.view.View;

import com.didi.global.loading.Loading;
import com.didi.global.loading.LoadingListener;
import com.didi.global.loading.LoadingRenderType;

/**
 * 封装原则：view为空不处理、不提示异常
 */
public class PayLoadingHelper {

    public static void show(View bindView) {
        // A view with no context can't be handed to Loading.make, which takes the context as its
        // first argument.
        if (bindView == null || bindView.getContext() == null) {
            return;
        }
        Loading.make(bindView.getContext(), bindView).show();
    }

    public static void showAnimated(View bindView, int bgColor) {
        if (bindView == null || bindView.getContext() == null) {
            return;
        }
        // This overload receives the int background color. showAnimatedWithFlag passes a boolean
        // instead, and Java picks between the two Loading.make overloads by that parameter type.
        Loading.make(bindView.getContext(), LoadingRenderType.ANIMATION, bindView, bgColor).show();
    }

    public static void showAnimatedWithFlag(View bindView, boolean difColor) {
        if (bindView == null || bindView.getContext() == null) {
            return;
        }
        Loading.make(bindView.getContext(), LoadingRenderType.ANIMATION, bindView, difColor).show();
    }

    public static void showWithListener(View bindView, LoadingListener loadingListener) {
        // A null listener is dropped silently too, so the loading never shows, not even without a
        // listener.
        if (bindView == null || bindView.getContext() == null || loadingListener == null) {
            return;
        }
        Loading.make(bindView.getContext(), bindView, loadingListener).show();
    }

    public static void showInActivity(Activity activity, int rootId) {
        if (activity == null) {
            return;
        }
        // findViewById can return null when rootId isn't in the layout, and show then ignores the
        // call.
        show(activity.findViewById(rootId));
    }

    public static void showInActivityAnimated(Activity activity, int rootId, int bgColor) {
        if (activity == null) {
            return;
        }
        showAnimated(activity.findViewById(rootId), bgColor);
    }

    public static void showInActivityAnimatedWithFlag(Activity activity, int rootId, boolean difColor) {
        if (activity == null) {
            return;
        }
        showAnimatedWithFlag(activity.findViewById(rootId), difColor);
    }

    public static void showInActivityWithListener(Activity activity, int rootId, LoadingListener loadingListener) {
        if (activity == null) {
            return;
        }
        showWithListener(activity.findViewById(rootId), loadingListener);
    }

    public static void hideAll() {
        Loading.hideAll();
    }

    /**
     * Unlike the show methods, there is no null check here, so bindView goes straight to
     * Loading.hide.
     */
    public static void hide(View bindView) {
        Loading.hide(bindView);
    }
}
