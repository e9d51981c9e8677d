/*
 * Holds the delegate interface for the message centre's tracking.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * The message centre's tracking.
 */
class MsgTracker {
    interface ITrackerDelegate
}
