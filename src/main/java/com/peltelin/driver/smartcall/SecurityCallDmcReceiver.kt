/*
 * Handles pushed secure-callback messages. Without permission it reports a no-permission status
 * through SmartCallingBiz. If a call is already busy, it drops the message. Otherwise it marks
 * SmartCallManager busy and hands the entity over.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtil

/**
 * 安全回拨广播
 */
class SecurityCallDmcReceiver : DmcDiPushListener<SecurityCallEntity> {

    override fun getTargetMsgTypes(): IntArray {
        // Only this single message type is routed to onReceived.
        return intArrayOf(990005)
    }

    override fun onReceived(dmcMsg: DmcMsg<SecurityCallEntity>) {
        // A message with null data is ignored, and no status is reported.
        val securityCallEntity = dmcMsg.data ?: return

        // 未获取系统权限的情况下也不要走接口拨打电话，直接上报异常状态即可
        if (!PermissionUtil.hasPermission()) {
            // phoneId, phoneType and oid come from the pushed entity, and no callback is passed,
            // so the upload result is not observed here.
            SmartCallingBiz.uploadCallStatus(
                securityCallEntity.getPhoneId(),
                securityCallEntity.getPhoneType(),
                CallStatus.Status.NO_PERMISSION.value,
                securityCallEntity.getOid(),
                null
            )
            // The busy flag is left untouched on this path.
            return
        }

        // 存在通话忙
        if (SmartCallManager.getInstance().isBusy()) {
            // The message is dropped without any status upload.
            return
        }

        // 先标记为忙碌，再交由 SmartCallManager 处理回拨
        SmartCallManager.getInstance().setBusy(true)

        SmartCallManager.getInstance().handle(securityCallEntity)
    }
}
