/*
 * Turns any model, null included, into JSON text with one shared Gson instance.
 */
package com.draberio.bundle.manager.core

import com.google.gson.Gson

/**
 * JSON text of the bundle manager's models.
 */
object JsonSerializer {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)
}
