/*
 * Stand-in for the login SDK, which this project cannot get (a sign-in service): hears a session request's answer.
 */
package com.didi.unifylogin.base.dispatch;

public interface RequestCallback {
}
