/*
 * Contract for watching one unit by id. The observer gets each UnitExt, possibly null, until the
 * Subscription is unsubscribed.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt

interface IUnitDetailsUseCase {

    fun subscribeOnUnitUpdates(unitId: String, observer: UseCaseObserver<UnitExt?>): Subscription

}
