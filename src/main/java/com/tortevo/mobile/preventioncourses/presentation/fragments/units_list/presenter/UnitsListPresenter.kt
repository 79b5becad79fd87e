/*
 * Makes two calls on the use case for one course. The first is a subscription whose updates
 * replace the adapter's list. The second is a one-off load whose result is ignored here; only its
 * errors are reported.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.adapter.UnitsListAdapter
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.navigation.UnitsListNavigation
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.view.UnitsListView
import com.tortevo.mobile.preventioncourses.usecase.ILoadCoursesUseCase

/**
 * Lists a course's units: the stored list follows the database, and a load brings the units and
 * the member's progress from the backend into it.
 */
class UnitsListPresenter(
    private val args: Args,
    private val useCase: ILoadCoursesUseCase,
    private val listAdapter: UnitsListAdapter,
    private val navigation: UnitsListNavigation,
    private val errorView: NetworkingErrorView
) : BasePresenter<UnitsListView>(), UnitsListActionsListener {

    data class Args(val courseId: String)

    /**
     * Starts as an empty subscription, so unbindView can unsubscribe even if setView never ran.
     */
    private var subscription: Subscription = EmptySubscription()

    override fun setView(view: UnitsListView) {
        super.setView(view)
        /**
         * The subscription is made before the load, so units the load brings in can arrive through
         * this stream. Each update replaces the whole list.
         */
        subscription = useCase.subscribeOnUnitListUpdates(args.courseId, object : BaseObserver<List<UnitExt>>() {
            override fun onData(data: List<UnitExt>) {
                listAdapter.data = data
            }
        })
        /**
         * The observer has no progress view and no data handler; only failures reach errorView.
         */
        useCase.loadCourseUnits(args.courseId, object : BaseProgressObserver2<List<UnitExt>>(null, errorView, null) {})
    }

    override fun unbindView() {
        super.unbindView()
        // Without this, updates would keep writing to the adapter after the view is gone.
        subscription.unsubscribe()
    }

    /**
     * Only the unit's id is passed on.
     */
    override fun onUnitSelected(unit: UnitExt) = navigation.goToUnitDetails(unit.unit.id)
}
