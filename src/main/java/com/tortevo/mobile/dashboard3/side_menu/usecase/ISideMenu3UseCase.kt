package com.tortevo.mobile.dashboard3.side_menu.usecase

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * Call unsubscribe on the returned Subscription to stop updates.
 */
interface ISideMenu3UseCase {
    /** The features of the side menu's group, again on each change. */
    fun subscribeFeatureUpdates(observer: UseCaseObserver<List<Feature>>): Subscription
    /**
     * The presenter shows its logged-out message only on true.
     */
    fun logOut(observer: UseCaseObserver<Boolean>)
    /** Uploads the image file at [avatarPath] (a file URI) as the user's photo. */
    fun uploadAvatar(avatarPath: String, observer: UseCaseObserver<Unit>)
}
