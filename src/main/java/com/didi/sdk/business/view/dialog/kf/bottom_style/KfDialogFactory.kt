/*
 * Builds a KfDialogFragment from the given dialog info for the dialog service; create delegates to
 * createFragment, which keeps the concrete fragment return type.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_style

import com.didi.sdk.business.api.DialogServiceProvider

class KfDialogFactory : DialogServiceProvider.DialogFactory {

    override fun create(dialogInfo: DialogServiceProvider.DialogInfo): KfDialogFragment {
        return createFragment(dialogInfo)
    }

    fun createFragment(dialogInfo: DialogServiceProvider.DialogInfo) = KfDialogFragment(dialogInfo)
}
