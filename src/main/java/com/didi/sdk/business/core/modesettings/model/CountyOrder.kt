/*
 * Gson-mapped model for a county-region setting that moves the chosen county data between the
 * settings payload, an H5 page bridge and a submit string. The H5 update method replaces the
 * chosen info inside the shared settingItems tree, and the callback and submit methods then
 * serialize that same object, so an update must come before them to be seen. The nested classes
 * turn the choice into display text by filling format templates.
 */
package com.didi.sdk.business.core.modesettings.model

import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ktx.getString
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class CountyOrder(@SerializedName("setting_items") val settingItems: SettingItems?) : Serializable {

    /**
     * A null or empty string, or JSON without choose_county_info, leaves the current choice
     * unchanged; otherwise the parsed choice replaces it in place.
     */
    fun updateCountyInfoByH5(countyInfoJson: String?) {
        countyInfoJson?.let {
            val h5Info = if (StringUtils.isEmpty(it)) null else Gson().fromJson(it, CountyH5BridgeInfo::class.java)
            h5Info?.chooseCountyInfo?.let { chooseCountyInfo ->
                settingItems?.countyRegion?.countyInfo?.chooseCountyInfo = chooseCountyInfo
            }
        }
    }

    fun getH5CallbackCountyInfoJson(): String? {
        return try {
            // With no choice, a bridge object wrapping null is serialized; any serialization
            // exception yields an empty string.
            Gson().toJson(CountyH5BridgeInfo(settingItems?.countyRegion?.countyInfo?.chooseCountyInfo))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns an empty string unless isOpenEnabled() is true and a choice exists.
     */
    fun getSubmitSelectCountyValues(): String {
        val countyRegion = settingItems?.countyRegion
        return if (countyRegion?.isOpenEnabled() == true) {
            // Returns early so a switch that is on but has nothing chosen submits an empty string.
            countyRegion.countyInfo?.chooseCountyInfo ?: return ""
            try {
                Gson().toJson(countyRegion.countyInfo?.chooseCountyInfo)
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    class SettingItems(@SerializedName("county_region") val countyRegion: CountyRegion?) : Serializable

    class CountyRegion(@SerializedName("open_button_desc") val openButtonDesc: String?,
                       @SerializedName("open_recommend_icon") val openRecommendIcon: String?,
                       @SerializedName("county_info") val countyInfo: CountyInfo?)
        : Switch(), Serializable {

        /**
         * Uses the server template if it is non-empty, else the resource string, and fills it with
         * the market county description or with "" if there is none.
         */
        fun getOpenButtonDescResult(): String? {
            val format = when (StringUtils.isEmpty(openButtonDesc)) {
                true -> getString(R.string.hh_modesettings_open_button_desc)
                else -> openButtonDesc
            }

            var realSelectedValues = ""
            val info = countyInfo?.chooseCountyInfo
            info?.marketCountyInfo?.let {
                if (it.countyDesc != null)
                    realSelectedValues = "${it.countyDesc}"
            }

            return format?.let { String.format(it, realSelectedValues) }
        }
    }

    class CountyInfo(@SerializedName("link") val link: String?,
                     @SerializedName("choose_county_desc") var chooseCountyDesc: String?,
                     @SerializedName("choose_county_info") var chooseCountyInfo: ChooseCountyInfo?) : Serializable {

        /**
         * Returns an empty string when no region has a description, so the template is only shown
         * with values.
         */
        fun getChooseCountyDescResult(): String? {
            val format = when {
                chooseCountyDesc != null && !StringUtils.isEmpty(chooseCountyDesc) -> chooseCountyDesc
                else -> null
            } ?: getString(R.string.hh_modesettings_selected_county_desc)

            val realSelectedValues = chooseCountyInfo?.getSelectValues()
            return when {
                StringUtils.isEmpty(realSelectedValues) -> ""
                else -> String.format(format, realSelectedValues)
            }
        }
    }

    class ChooseCountyInfo(@SerializedName("market_county_info") val marketCountyInfo: CountyModel?,
                           @SerializedName("county_region_list") val countyRegionList: ArrayList<CountyModel>?) : Serializable {

        fun getSelectValues(): String? {
            // Regions with empty descriptions are skipped: descriptions "A", "" and "B" give
            // "A、B"; a null list gives null.
            return countyRegionList?.filter { !StringUtils.isEmpty(it.countyDesc) }
                    ?.joinToString(separator = "、") { it.countyDesc.toString() }
        }
    }

    class CountyModel(@SerializedName("county_id") val countyId: String?,
                      @SerializedName("county_desc") val countyDesc: String?) : Serializable
}
