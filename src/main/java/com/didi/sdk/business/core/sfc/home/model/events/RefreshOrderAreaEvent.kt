/*
 * Empty class with no fields, so only its type identifies this event.
 */
package com.didi.sdk.business.core.sfc.home.model.events

class RefreshOrderAreaEvent
