package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/**
 * The mode-setting service the web pages get.
 */
class BizModeSettingService : WebServiceInitConfig.ModeSettingService
