/*
 * A started service that reads a brand identifier and a resource type from its intent and hands
 * them to ILoadBrandingConfigUseCase.loadResources. It stops itself from the observer's
 * onFinished. createIntent builds the intent with both extras. Binding is not supported.
 */
package com.tortevo.mobile.container.load

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.tortevo.mobile.container.usecase.ILoadBrandingConfigUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import dagger.android.AndroidInjection
import javax.inject.Inject

/** Refreshes the brand's resources in the background and stops when the download has ended. */
class UpdateBrandConfigService : Service() {

    @Inject
    lateinit var loadBrandingConfigUseCase: ILoadBrandingConfigUseCase

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val brandIdentifier = intent?.getStringExtra(EXTRA_BRAND_IDENTIFIER)
        val resourceType = intent?.getStringExtra(EXTRA_RESOURCE_TYPE)
        // If either extra is missing, this start is ended at once, and START_NOT_STICKY stops the
        // system from restarting the service for it.
        if (brandIdentifier == null || resourceType == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        loadBrandingConfigUseCase.loadResources(object : UseCaseObserver<Unit> {
            override fun onData(data: Unit) {}
            // stopSelf(startId) stops the service only when startId is the latest start, so an
            // earlier load that finishes does not cut off a later one.
            override fun onFinished() = stopSelf(startId)
        }, brandIdentifier, resourceType)
        // If the process dies mid-load, the system restarts the service with this same intent, so
        // the load runs again.
        return START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val EXTRA_BRAND_IDENTIFIER = "brandIdentifier"
        private const val EXTRA_RESOURCE_TYPE = "resourceType"

        @JvmStatic
        fun createIntent(context: Context, brandIdentifier: String, resourceType: String): Intent =
            Intent(context, UpdateBrandConfigService::class.java)
                .putExtra(EXTRA_BRAND_IDENTIFIER, brandIdentifier)
                .putExtra(EXTRA_RESOURCE_TYPE, resourceType)
    }
}
