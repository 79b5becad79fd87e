/*
 * Drives the unit details screen. Once a view is set, it subscribes to updates for args.unitId.
 * Each non-null UnitExt goes to the data adapter and becomes a ModuleExt list for the module list
 * adapter. Unbinding the view ends that subscription. Module taps are handled here: a locked
 * module shows a message, and any other module navigates once, until the view is again available
 * for interaction.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.model.ProgressStatus
import com.tortevo.mobile.preventioncourses.model.extended.ModuleExt
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.unit_details.adapter.ModulesListAdapter
import com.tortevo.mobile.preventioncourses.presentation.unit_details.adapter.UnitDetailsDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.unit_details.navigation.UnitDetailsNavigation
import com.tortevo.mobile.preventioncourses.presentation.unit_details.usecase.IUnitDetailsUseCase
import com.tortevo.mobile.preventioncourses.presentation.unit_details.view.IUnitDetailsView

@ScreenScope
class UnitDetailsPresenter(
        private val navigation: UnitDetailsNavigation,
        private val dataAdapter: UnitDetailsDataAdapter,
        private val listAdapter: ModulesListAdapter,
        private val useCase: IUnitDetailsUseCase,
        private val args: Args
) : BasePresenter<IUnitDetailsView>(), UnitDetailsActionsListener {

    data class Args(val unitId: String)

    /**
     * Starts as an empty subscription, so unbindView can unsubscribe even if setView never ran.
     */
    private var unitSubscription: Subscription = EmptySubscription()

    /**
     * Set only in unitObserver. onModuleSelected reads it when navigating, so an unlocked module
     * tapped before the first non-null update makes the read throw.
     */
    private lateinit var unitExt: UnitExt

    override fun setView(view: IUnitDetailsView) {
        super.setView(view)
        unitSubscription = useCase.subscribeOnUnitUpdates(args.unitId, unitObserver)
    }

    override fun unbindView() {
        super.unbindView()
        unitSubscription.unsubscribe()
    }

    /**
     * Blocks repeated taps from opening several module screens. It is set when navigation starts
     * and cleared in onViewIsAvailableForInteraction.
     */
    private var isNavigatingToAnotherScreen = false

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        isNavigatingToAnotherScreen = false
    }

    override fun onModuleSelected(module: ModuleExt) {
        if (module.status == ProgressStatus.LOCKED) {
            view?.showModuleAvailabilityImmediateMsg()
        } else {
            if (isNavigatingToAnotherScreen) return
            isNavigatingToAnotherScreen = true
            navigation.goToModuleDetails(unitExt.unit.courseId, module)
        }
    }

    private val unitObserver = object : BaseObserver<UnitExt?>() {
        override fun onData(data: UnitExt?) {
            data?.let {
                unitExt = it

                dataAdapter.setData(unitExt)

                // progress status of each module, keyed by module id
                val module2progress = unitExt.progress?.modules?.associate { progress -> progress.moduleId to progress.status }

                // A module with no progress entry, or any module of a unit without progress, gets
                // a null status. For example, modules a and b with progress only for a give (a,
                // its status) and (b, null).
                listAdapter.data = unitExt.modules.map { module ->
                    ModuleExt(module, module2progress?.get(module.id))
                }
            }
        }
    }

}
