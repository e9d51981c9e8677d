/*
 * Vertical row view that inflates the platform-rules layout into itself and shows a ServInfo's
 * title and description through bind.
 */
package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * Home list row with the platform rules.
 */
class HomePlatformRulesView(context: Context) : LinearLayout(context) {

    private val titleView: TextView
    private val descView: TextView

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // attachToRoot true puts the layout's views under this LinearLayout, which is why the
        // findViewById calls must come after this line.
        LayoutInflater.from(context).inflate(R.layout.hh_home_platform_rules_view, this, true)
        titleView = findViewById(R.id.tv_rules_title)
        descView = findViewById(R.id.tv_rules_desc)
    }

    fun bind(servInfo: HomePageInfo.ServInfo) {
        // A null title or desc shows as empty text.
        titleView.text = servInfo.title
        descView.text = servInfo.desc
    }
}
