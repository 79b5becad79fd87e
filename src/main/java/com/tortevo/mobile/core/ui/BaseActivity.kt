package com.tortevo.mobile.core.ui

import androidx.appcompat.app.AppCompatActivity

/** The app's screens: each names itself for analytics, or null when it is not tracked. */
abstract class BaseActivity : AppCompatActivity() {
    abstract val analyticsScreenName: String?
}
