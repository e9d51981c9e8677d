/*
 * Adds no members of its own, so every NetCallback is simply a NetListener.
 */
package com.didi.unifylogin.base.session;

import com.didi.unifylogin.base.net.NetListener;

public interface NetCallback extends NetListener {
}
