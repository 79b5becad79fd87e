/*
 * Drives the side menu: it subscribes to feature updates while a view is bound, routes taps, logs
 * out, and runs the avatar change from image picker result to upload. The subscription field
 * starts as an empty subscription, so unbindView has something to unsubscribe even before a view
 * is set.
 */
package com.tortevo.mobile.dashboard3.side_menu.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.dashboard3.side_menu.navigation.ISideMenu3Navigation
import com.tortevo.mobile.dashboard3.side_menu.usecase.ISideMenu3UseCase
import com.tortevo.mobile.dashboard3.side_menu.view.SideMenu3View
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.io.File

@ScreenScope
class SideMenu3Presenter(
    private val context: Context,
    private val useCase: ISideMenu3UseCase,
    private val navigation: ISideMenu3Navigation
) : BasePresenter<SideMenu3View>(), SideMenu3ActionsListener {

    private var featuresSubscription: Subscription = EmptySubscription()

    override fun setView(view: SideMenu3View?) {
        super.setView(view)
        // Each setView replaces the field, so only the latest subscription is the one unbindView
        // ends.
        featuresSubscription = useCase.subscribeFeatureUpdates(UseCaseObserver { this.view?.showFeatures(it) })
    }

    override fun unbindView() {
        // Updates are stopped before the base class unbinds the view.
        featuresSubscription.unsubscribe()
        super.unbindView()
    }

    override fun onFeatureClicked(feature: Feature) {
        if (feature.state() == State.LOCKED) navigation.goToLockedFeature(feature) else navigation.goToFeatureActivity(feature)
    }

    override fun onNotificationCenterClicked() = navigation.goToNotificationCenter()

    override fun onLogOutClicked() {
        // A false result shows nothing.
        useCase.logOut(UseCaseObserver { if (it) view?.showMessage(R.string.logged_out) })
    }

    override fun onChangeAvatarClicked() {
        view?.openImagePicker(REQUEST_AVATAR)
    }

    /** The picked image is copied to a file of the app, whose path the upload takes. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val image = data?.data
        // Only this picker's request code with RESULT_OK and a content URI goes on; other results,
        // cancels and empty data are ignored.
        if (requestCode != REQUEST_AVATAR || resultCode != Activity.RESULT_OK || image == null) return
        // The same cache file name is reused, so each pick overwrites the last.
        val file = File(context.cacheDir, "avatar")
        // use closes both streams after the copy; a null stream skips the copy.
        context.contentResolver.openInputStream(image)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        useCase.uploadAvatar(Uri.fromFile(file).toString(), UseCaseObserver { view?.showMessage(R.string.avatar_uploaded) })
    }

    companion object {
        const val REQUEST_AVATAR = 1
    }
}

interface SideMenu3ActionsListener {
    fun onFeatureClicked(feature: Feature)
    fun onNotificationCenterClicked()
    fun onLogOutClicked()
    fun onChangeAvatarClicked()
}
