/*
 * A marker interface with no members, usable only as a type.
 */
package com.facebook.react.turbomodule.core.interfaces

public interface CallInvokerHolder
