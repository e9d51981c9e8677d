/*
 * A Runnable subtype that adds no members of its own.
 */
package com.didi.sdk.the_one_executors.task

interface TheOneJob : Runnable
