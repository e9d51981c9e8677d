/*
 * Holds the push settings an Application supplies: host, kick-off error handling, and an optional
 * Callback that gives extra upload params and notification titles. Create it with Builder's
 * chained setters or with the companion build block, which runs the block on a new Builder and
 * then calls build.
 */
package com.didi.sdk.business.api.push

import android.app.Application

class PushConfig(
    val app: Application,
    val pushHost: String,
    val needHandleKickOffError: Boolean,
    val callback: Callback?
) {
    interface NotificationConfigProvider {
        /**
         * 推送连接中状态显示的通知标题
         */
        fun getPushConnectingTitle(): String

        /**
         * 推送已连接状态显示的通知标题
         */
        fun getPushConnectedTitle(): String

        /**
         * 推送已断开状态显示的通知标题
         */
        fun getPushDisconnectedTitle(): String
    }

    interface Callback {
        /**
         * 额外的推送上传参数
         */
        fun getExtraPushUploadParams(): Map<String, Any?>?

        /**
         * 通知栏样式配置提供者
         */
        fun getNotificationConfigProvider(): NotificationConfigProvider?
    }

    class Builder {
        /**
         * Must be set through app() before build(), or reading it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        private var pushHost: String = ""
        /**
         * Unset fields keep these defaults, so needHandleKickOffError is false and callback is
         * null.
         */
        private var needHandleKickOffError: Boolean = false
        private var callback: Callback? = null

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun pushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        fun needHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        fun callback(callback: Callback) : Builder {
            this.callback = callback
            return this
        }

        /**
         * Copies the builder's current fields into a new PushConfig, so setters called later do
         * not change configs that were already built.
         */
        fun build(): PushConfig {
            return PushConfig(app, pushHost, needHandleKickOffError, callback)
        }
    }

    companion object {
        /**
         * Inlined at each call site, so the block runs once on a fresh Builder before build().
         */
        inline fun build(block: Builder.() -> Unit): PushConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }
}
