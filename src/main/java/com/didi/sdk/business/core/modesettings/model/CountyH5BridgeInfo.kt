package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The county selection as the H5 county page sends and receives it.
 */
class CountyH5BridgeInfo(
    @SerializedName("choose_county_info") val chooseCountyInfo: CountyOrder.ChooseCountyInfo?
) : Serializable
