package com.tortevo.mobile.core.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.R

/** Tells the user that a feature is locked for them. */
class LockedFeatureActivity : BaseActivity() {

    override val analyticsScreenName: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_locked_feature)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, LockedFeatureActivity::class.java)
    }
}
