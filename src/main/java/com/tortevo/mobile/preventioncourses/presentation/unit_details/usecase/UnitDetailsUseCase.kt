/*
 * Implements the unit subscription by wrapping the DAO's LiveData for that unit in a
 * LiveDataSubscription, so the observer receives what that LiveData emits.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.usecase

import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.storage.CoursesDao

@ScreenScope
class UnitDetailsUseCase(private val dao: CoursesDao) : IUnitDetailsUseCase {

    /**
     * Each call builds a new LiveDataSubscription. The caller owns it and must unsubscribe it to
     * stop delivery.
     */
    override fun subscribeOnUnitUpdates(unitId: String, observer: UseCaseObserver<UnitExt?>): Subscription =
            LiveDataSubscription(dao.getUnitExtLiveData(unitId), observer)

}
