/*
 * Turns dispatch push payloads into on-screen dialogs. getDmcHookInfo parses the JSON string in a
 * DMC message's hookInfo into dialog info. showCommonDialog takes that info, normalizes its
 * buttons and display time, and hands it to DialogManager. showEnvelopeDialog shows an envelope
 * fragment for pop info. Both show methods return without doing anything when their input is null
 * or its title is empty.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.DispatchEnvelopeFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.FragmentDisplayer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.math.max

object DispatchDialogUtils {
    /**
     * 获取封装的弹窗
     */
    fun getDmcHookInfo(dmcMsg: DmcMsg<DispatchDmcData.Data>): DialogServiceProvider.DialogInfo? {
        var dialogInfo: DialogServiceProvider.DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.data.hookInfo)) {
                // Only malformed JSON is caught here. It is logged, and the method then returns
                // null, the same as when hookInfo is empty.
                dialogInfo = Gson().fromJson(dmcMsg.data?.hookInfo, DispatchDmcData.ExceptionInfo::class.java).dialogInfo
            }
        } catch (e: JsonSyntaxException) {
            BusinessLogger.getInstance().logError("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return dialogInfo
    }

    fun showCommonDialog(context: Context, hookInfo: DialogServiceProvider.DialogInfo?) {
        if (hookInfo == null || TextUtils.isEmpty(hookInfo.title)) {
            return
        }
        //二级弹窗，时间=大时间
        var countDownTime = -1
        val buttonSize = hookInfo.button?.size
        // A null button list makes buttonSize null, so no branch matches. countDownTime then stays
        // -1, and no default button is added. With two buttons whose countdowns are 3 and 5,
        // countDownTime becomes 5000.
        if (buttonSize == 2) {
            //返回为2个就选大的时间，返回一个就选返回的
            countDownTime = max(hookInfo.button[0].btnCountDown, hookInfo.button[1].btnCountDown) * 1000
        } else if (buttonSize == 1) {
            countDownTime = hookInfo.button[0].btnCountDown * 1000
        } else if (buttonSize == 0) {
            //按钮都没配置的话，防御添加一个知道了
            val newButtonList = ArrayList<DialogServiceProvider.DialogInfo.DialogButtonInfo>()
            val newButton = DialogServiceProvider.DialogInfo.DialogButtonInfo()
            newButton.text = context.getString(R.string.hh_dispatch_know)
            newButton.is_highlight = true
            newButton.type = 2
            newButtonList.add(newButton)
            hookInfo.button = newButtonList
        }
        // The larger of the configured showTime and the button countdown wins. For example,
        // showTime 3000 with a single 5-second button becomes 5000. When countDownTime is -1, a
        // non-negative showTime is left unchanged.
        hookInfo.showTime = max(hookInfo.showTime, countDownTime)

        DialogManager.getInstance().showDialog(context, hookInfo)
    }

    fun showEnvelopeDialog(
        supportFragmentManager: FragmentManager,
        context: Context,
        popInfo: DispatchDmcData.PopInfo?
    ) {
        if (popInfo == null || TextUtils.isEmpty(popInfo.title)) {
            return
        }
        FragmentDisplayer.getInstance().show(supportFragmentManager, DispatchEnvelopeFragment(context, popInfo), 0)
    }
}
