package com.didi.sdk.business.core.msg.api.config

/**
 * The business functions the message centre offers.
 */
interface IBusinessFunction
