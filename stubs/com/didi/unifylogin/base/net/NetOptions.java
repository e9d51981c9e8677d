/*
 * Stand-in for the login SDK, which this project cannot get (a sign-in service): a session's network options, handed over whole.
 */
package com.didi.unifylogin.base.net;

public class NetOptions {
}
