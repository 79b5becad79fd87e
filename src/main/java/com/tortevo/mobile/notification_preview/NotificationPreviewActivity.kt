/*
 * Shows one notification on its own screen. The intent carries NotificationPreviewArguments.
 * onCreate binds them into a NotificationPreviewViewModel and starts MarkAsRead in coroutineScope.
 * The bound button calls onButtonClicked, which opens the linked feature, or else the app's launch
 * intent, and closes the preview. Callers build the intent with createIntent so the arguments
 * getter finds its extra.
 */
package com.tortevo.mobile.notification_preview

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.databinding.ActivityNotificationPreviewBinding
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.usecases.MarkAsRead
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows one message, marks it read, and opens the screen it links to. */
class NotificationPreviewActivity : BaseActivity(), INotificationPreviewActionListener {

    /**
     * lateinit: onCreate reads both after AndroidInjection.inject, and reading either one before
     * it is assigned throws.
     */
    lateinit var notificationDao: NotificationDao
    lateinit var coroutineScope: CoroutineScope

    /**
     * Read again from the intent on each access; the !! throws when the activity was started
     * without the extra that createIntent adds.
     */
    private val arguments: NotificationPreviewArguments
        get() = intent.getParcelableExtra(EXTRA_ARGUMENTS)!!

    override val analyticsScreenName: String?
        get() = "notification_preview"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are in place before the
        // base class's creation code runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityNotificationPreviewBinding>(this, R.layout.activity_notification_preview)
        setSupportActionBar(binding.toolbarWithLogoLayout.toolbar)
        // Read once into a local so the getter and its !! run a single time here.
        val args = arguments
        binding.viewModel = NotificationPreviewViewModel(
            args.title, args.message,
            DateUtils.formatDateTime(this, args.processedAt, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME),
            getString(R.string.notification_preview_go_to_app),
            ContextCompat.getDrawable(this, R.drawable.ic_notification),
            GradientDrawable().apply {
                // An oval filled with the brand's main dynamic color is passed as iconBg.
                shape = GradientDrawable.OVAL
                setColor(BrandingColorFactory.getMainDynamicColor(this@NotificationPreviewActivity))
            }
        )
        binding.listener = this
        // Applies the bindings now instead of on the next frame, so the first draw already shows
        // the message.
        binding.executePendingBindings()
        // Launched without waiting, so the screen shows at once; the read mark uses the receiver
        // uuid from the arguments, not a signed-in user.
        coroutineScope.launch { MarkAsRead(notificationDao, UserCredentials(args.receiverUuid), args.id).execute() }
    }

    override fun onButtonClicked() {
        val args = arguments
        // Null feature fields become empty strings; when FeatureIntentHelper returns null, the
        // app's own launch intent opens instead.
        startActivity(FeatureIntentHelper.getIntent(this, args.featureType.orEmpty(), args.featureId.orEmpty())
            ?: packageManager.getLaunchIntentForPackage(packageName))
        // Finishing removes the preview, so Back from the opened screen does not return to it.
        finish()
    }

    companion object {
        private const val EXTRA_ARGUMENTS = "notification_preview_arguments"

        /**
         * Puts the arguments under the same key the arguments getter reads back.
         */
        fun createIntent(context: Context, arguments: NotificationPreviewArguments): Intent =
            Intent(context, NotificationPreviewActivity::class.java).putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
