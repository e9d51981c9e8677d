package com.didi.drn.business.delegate

/**
 * The business side a DRN container hands its page's events to.
 */
interface DRNBusinessDelegate
