package com.tortevo.mobile.fcm

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.notificationcenter.usecases.INotificationsUseCase
import dagger.android.AndroidInjection

/**
 * Where the push transport hands the app a new push token or a cloud message, each as an intent:
 * the token is registered, the message saved and shown for the signed-in user.
 */
class CloudMessagingService : Service() {

    lateinit var cloudMessagingUseCase: ICloudMessagingUseCase
    lateinit var notificationsUseCase: INotificationsUseCase
    /**
     * With no credentials, cloud messages are dropped; tokens are still passed on.
     */
    var userCredentials: UserCredentials? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val token = intent?.getStringExtra("token")
        val message = intent?.getStringExtra("message")
        val userUuid = userCredentials?.uuid
        // A token wins: an intent carrying both a token and a message only registers the token.
        if (token != null) {
            cloudMessagingUseCase.registerPushToken(token)
        } else if (intent != null && message != null && userUuid != null) {
            notificationsUseCase.saveAndShowNotification(
                intent.getStringExtra("id"), message, intent.getStringExtra("featureType"), intent.getStringExtra("featureId"),
                userUuid, intent.getStringExtra("icon"), intent.getBooleanExtra("isNearby", false)
            )
        }
        // stopSelf(startId) stops only if no later start came in, so overlapping intents are each
        // handled.
        stopSelf(startId)
        // Not restarted after being killed; a lost intent is not redelivered.
        return START_NOT_STICKY
    }
}
