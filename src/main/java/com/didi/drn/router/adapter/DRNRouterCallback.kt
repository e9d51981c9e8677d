/*
 * Declares one callback whose only method receives a Result.
 */
package com.didi.drn.router.adapter

interface DRNRouterCallback {

    fun onResult(result: Result)

}
