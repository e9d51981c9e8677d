/*
 * Stand-in for the login SDK, which this project cannot get (a sign-in service). It signs in nobody: it only keeps the bodies submitted to it, in order.
 */
package com.didi.unifylogin.base.dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    private final List<String> submitted = new CopyOnWriteArrayList<>();

    private RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void submit(String body) {
        submitted.add(body);
    }

    public List<String> getSubmitted() {
        return submitted;
    }
}
