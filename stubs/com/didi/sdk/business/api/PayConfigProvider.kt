// Stand-in for the business platform's pay settings, which this project cannot get.
package com.didi.sdk.business.api

interface PayConfigProvider {

    /** Asked by the pay SDK whenever it needs one of these values. */
    interface Config {
        fun getAppId(): String

        fun getChannelCode(): String

        fun getPayHost(): String

        fun getPayType(): Int
    }
}
