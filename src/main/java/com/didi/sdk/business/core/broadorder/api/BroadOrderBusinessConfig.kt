/*
 * Holds the Application for broadcast-order setup. It can be built directly or through build {
 * app(...) } with Builder.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

class BroadOrderBusinessConfig(val app: Application) {

    companion object {
        fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder {
        /**
         * build() throws UninitializedPropertyAccessException if app(...) was never called.
         */
        private lateinit var app: Application

        fun app(app: Application): Builder = apply { this.app = app }

        fun build(): BroadOrderBusinessConfig = BroadOrderBusinessConfig(app)
    }
}
