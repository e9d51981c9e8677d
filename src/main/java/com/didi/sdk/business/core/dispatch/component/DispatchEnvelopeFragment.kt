/*
 * Dialog fragment that shows a dispatch envelope's title and content from PopInfo and closes when
 * its button is tapped.
 */
package com.didi.sdk.business.core.dispatch.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/**
 * The envelope pop-up of a dispatch: its title and text, closed by its button.
 */
class DispatchEnvelopeFragment(
    private val hostContext: Context,
    private val popInfo: DispatchDmcData.PopInfo?
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with hostContext rather than the inflater passed in, so the view takes that
        // context's theme and resources; attachToRoot is false because the fragment adds the
        // returned view itself.
        val view = LayoutInflater.from(hostContext).inflate(R.layout.hh_dispatch_envelope, container, false)
        // A null popInfo or a null field sets null text, which a TextView shows as empty.
        view.findViewById<TextView>(R.id.tv_envelope_title).text = popInfo?.title
        view.findViewById<TextView>(R.id.tv_envelope_content).text = popInfo?.content
        // dismissAllowingStateLoss closes the dialog even after its state has been saved, instead
        // of throwing.
        view.findViewById<View>(R.id.btn_envelope_close).setOnClickListener { dismissAllowingStateLoss() }
        return view
    }
}
