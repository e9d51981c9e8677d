// Stand-in for the map SDK's settings, which this project cannot get; it holds what the app gives.
package com.didi.sdk.business.api

import android.app.Application
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.foundation.protobuf.SourceType

class InitConfig private constructor(
    val application: Application?,
    val sourceType: SourceType?,
    val driverInfoProvider: (() -> SugDriverInfo)?
) {

    class Builder {
        private var application: Application? = null
        private var sourceType: SourceType? = null
        private var driverInfoProvider: (() -> SugDriverInfo)? = null

        fun setApplication(application: Application) = apply { this.application = application }

        fun setSourceType(sourceType: SourceType) = apply { this.sourceType = sourceType }

        fun setDriverInfoProvider(provider: () -> SugDriverInfo) = apply { driverInfoProvider = provider }

        fun build() = InitConfig(application, sourceType, driverInfoProvider)
    }
}
