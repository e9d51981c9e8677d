package com.didi.drn.datamodel

/**
 * The page a DRN container shows, which the container fills its arguments from.
 */
class DrnInstanceInfo
