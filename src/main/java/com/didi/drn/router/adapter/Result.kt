package com.didi.drn.router.adapter

/**
 * What the DRN router hands back through [DRNRouterCallback].
 */
class Result
