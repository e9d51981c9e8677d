/*
 * Lets a container expose its UI handler, or null.
 */
package com.didichuxing.ui.core

interface UIContainer {
    fun getUIHandler(): UIHandler?
}
