package com.tortevo.mobile.notificationcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.BaseActivity

/** The notification center's screen. */
class NotificationCenterActivity : BaseActivity() {

    override val analyticsScreenName: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_center)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, NotificationCenterActivity::class.java)
    }
}
