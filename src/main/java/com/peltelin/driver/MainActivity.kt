package com.peltelin.driver

import com.didi.sdk.business.view.BaseRawActivity

/**
 * The launcher and host screen for the app's dialogs and lists.
 */
class MainActivity : BaseRawActivity()
