package com.tortevo.mobile.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A pull-to-refresh layout whose pull starts only when its content is scrolled to the top. */
class SwipeRefreshLayoutWithScrollMonitor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs)
