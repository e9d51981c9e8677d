/*
 * Stand-in for the login SDK, which this project cannot get (a sign-in service): a listener of the SDK's requests.
 */
package com.didi.unifylogin.base.net;

public interface NetListener {
}
