/*
 * Lists the signed-in user's stored notifications in a RecyclerView. On creation it calls
 * cancelUnreadNotifications and starts loadNotificationsUseCase; when that finishes, refreshAfter
 * reloads the list from NotificationDao and marks all seen. Clearing, long-tap removal and the
 * first load all run through refreshAfter, so each change is followed by a fresh read of storage.
 * A tap opens NotificationPreviewActivity with the message and the brand name as title.
 */
package com.tortevo.mobile.notificationcenter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification
import com.tortevo.mobile.notificationcenter.usecases.ClearNotifications
import com.tortevo.mobile.notificationcenter.usecases.ILoadNotificationsUseCase
import com.tortevo.mobile.notificationcenter.usecases.INotificationsUseCase
import com.tortevo.mobile.notificationcenter.usecases.MarkAllAsSeen
import com.tortevo.mobile.notificationcenter.usecases.RemoveNotifications
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The notification center: the user's messages, newest first and unread ones in bold. Opening it
 * takes the message off the tray and marks all seen; a tap previews a message, a long tap removes it.
 */
class NotificationCenterActivity : BaseActivity() {

    /**
     * lateinit fields that onCreate reads after AndroidInjection.inject; reading one before it is
     * assigned throws.
     */
    lateinit var loadNotificationsUseCase: ILoadNotificationsUseCase
    lateinit var notificationsUseCase: INotificationsUseCase
    lateinit var notificationDao: NotificationDao
    lateinit var brandConfig: IBrandConfig
    lateinit var coroutineScope: CoroutineScope
    /**
     * When null, refreshAfter queries with an empty uuid string and the use cases receive null as
     * it stands.
     */
    var userCredentials: UserCredentials? = null

    /**
     * Created with the activity, so onCreate can attach it before any data arrives.
     */
    private val adapter = NotificationsAdapter()

    override val analyticsScreenName: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_center)
        findViewById<RecyclerView>(R.id.notifications).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // Checked once per creation, so the hint does not change while the screen stays open.
        findViewById<View>(R.id.notifications_disabled).visibility =
            if (notificationsUseCase.areNotificationsEnabled()) View.GONE else View.VISIBLE
        // ClearNotifications runs first and its toast shows the count it reports; refreshAfter
        // then reloads the list.
        findViewById<View>(R.id.clear_button).setOnClickListener {
            refreshAfter {
                // The count the observer receives is formatted into notification_center_cleared_D.
                ClearNotifications(notificationDao, userCredentials, UseCaseObserver { count ->
                    Toast.makeText(this, getString(R.string.notification_center_cleared_D, count), Toast.LENGTH_SHORT).show()
                }).execute()
            }
        }
        // Called on every creation, including recreation after a configuration change, before the
        // list loads.
        notificationsUseCase.cancelUnreadNotifications()
        // onData is left empty and the list is rebuilt in onFinished with an empty action, so
        // storage is read after loading ends.
        loadNotificationsUseCase.execute(object : UseCaseObserver<Unit> {
            override fun onData(data: Unit) {}
            override fun onFinished() {
                refreshAfter { }
            }
        })
    }

    /** Runs [action], then shows the stored messages and marks them all seen. */
    private fun refreshAfter(action: suspend () -> Unit) = coroutineScope.launch {
        // The action is a suspend call in the same coroutine, so it completes before the query
        // below reads storage.
        action()
        // The query runs through runAsyncAwait; assigning the result triggers the adapter setter
        // and its notifyDataSetChanged.
        adapter.notifications = runAsyncAwait { notificationDao.getNotifications(userCredentials?.uuid ?: "") }
        // The empty view follows the list just loaded: it is shown for zero rows and hidden
        // otherwise.
        findViewById<View>(R.id.empty).visibility = if (adapter.notifications.isEmpty()) View.VISIBLE else View.GONE
        // Marking comes after the list is read, so the bold rows shown reflect the unread state
        // from before this mark.
        MarkAllAsSeen(notificationDao, userCredentials).execute()
    }

    /**
     * The brand name is used as the preview title, and isSOV is passed on as isNearby.
     */
    private fun openPreview(notification: Notification) = startActivity(
        NotificationPreviewActivity.createIntent(this, NotificationPreviewArguments(
            notification.id, brandConfig.brandName(), notification.featureType, notification.featureId,
            notification.message, notification.processedAt, notification.isSOV, notification.userUuid
        ))
    )

    /**
     * An inner class, so it can reach the activity's layoutInflater, openPreview and refreshAfter.
     */
    private inner class NotificationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each assignment replaces the whole list and redraws every row through
        // notifyDataSetChanged, without a per-item diff.
        var notifications: List<Notification> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = notifications.size

        // The root of item_notification must be a TextView, since onBindViewHolder casts itemView
        // to one.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_notification, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val notification = notifications[position]
            (holder.itemView as TextView).apply {
                text = notification.message
                // A null typeface keeps the default family and applies only the style.
                setTypeface(null, if (notification.isUnread) Typeface.BOLD else Typeface.NORMAL)
                // Both listeners capture this row's notification and are replaced on each rebind,
                // so a recycled view acts on its current item.
                setOnClickListener { openPreview(notification) }
                setOnLongClickListener {
                    // Removes just this notification, then reloads; returning true consumes the
                    // long press, so no click follows it.
                    refreshAfter { RemoveNotifications(notificationDao, userCredentials, listOf(notification)).execute() }
                    true
                }
            }
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, NotificationCenterActivity::class.java)
    }
}
