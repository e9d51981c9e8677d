/*
 * Both setters only choose a drawable: null or empty input clears the image, and any other string
 * shows the matching placeholder.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.didi.sdk.business.view.R

/**
 * Image view for network Lottie animations and images. No animation renderer or image loader runs
 * here, so it shows a placeholder for each one it is given.
 */
class LottieSupportNetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun setAnimUrl(url: String?) {
        // The url is never fetched or parsed, so any non-empty text, valid or not, shows the
        // animation placeholder.
        showPlaceholder(url, R.drawable.hh_anim_placeholder)
    }

    fun loadNetImage(imagePath: String?) {
        showPlaceholder(imagePath, R.drawable.hh_image_placeholder)
    }

    /** An empty URL clears the image. */
    private fun showPlaceholder(url: String?, placeholderRes: Int) {
        if (url.isNullOrEmpty()) setImageDrawable(null) else setImageResource(placeholderRes)
    }
}
