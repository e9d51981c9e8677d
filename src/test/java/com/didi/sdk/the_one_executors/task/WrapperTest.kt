/*
 * Checks that CallWrapper returns its body's value from compute and JobWrapper runs its body on
 * execute, whether each is built from a Kotlin lambda or from a Java Callable or Runnable.
 */
package com.didi.sdk.the_one_executors.task

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Callable

class WrapperTest {

    @Test
    fun wrappersRunTheBodyTheyHold() {
        assertEquals(7, CallWrapper { 7 }.compute())
        assertEquals("call", CallWrapper(Callable { "call" }).compute())
        val ran = mutableListOf<String>()
        JobWrapper { ran.add("job") }.execute()
        JobWrapper(Runnable { ran.add("task") }).execute()
        assertEquals(listOf("job", "task"), ran)
    }
}
