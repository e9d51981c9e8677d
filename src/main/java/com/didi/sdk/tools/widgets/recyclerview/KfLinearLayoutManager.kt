package com.didi.sdk.tools.widgets.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical linear layout manager of the app's lists.
 */
class KfLinearLayoutManager(context: Context) : LinearLayoutManager(context)
