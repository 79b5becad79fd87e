/*
 * Renders the unit details screen from a data-binding layout. The screen shows a list of modules
 * backed by the injected ModulesListAdapter, with light gray dividers between rows. Bound unit
 * data also shifts the duration label's margin, and the locked-module message appears as a long
 * toast.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.view

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.ActivityUnitDetailsBinding
import com.tortevo.mobile.preventioncourses.presentation.unit_details.adapter.ModulesListAdapter
import com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener
import com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel

@ScreenScope
class UnitDetailsView(
        private val modulesListAdapter: ModulesListAdapter,
        private val toaster: IToaster
) : DataBindingView<ActivityUnitDetailsBinding, UnitDetailsViewModel, UnitDetailsActionsListener>(R.layout.activity_unit_details),
        IUnitDetailsView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // The recycler gets the adapter, a LinearLayoutManager with its default vertical
        // orientation, and a divider whose thickness is UIUtils.dpToPx(1).
        with(binding.recyclerView) {
            adapter = modulesListAdapter
            layoutManager = LinearLayoutManager(viewContext)
            addItemDecoration(DividerItemDecoration(ContextCompat.getColor(viewContext, R.color.light_gray),
                    UIUtils.dpToPx(1)))
        }
    }

    override fun displayData(data: UnitDetailsViewModel) {
        // The superclass binds the model first. Then the duration's start margin becomes
        // dpToPx(12) for a completed unit and 0 otherwise. The margin is left untouched if the
        // layout params are not MarginLayoutParams.
        super.displayData(data)
        (binding.duration.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = if (data.isCompleted) UIUtils.dpToPx(12) else 0
    }

    override fun showModuleAvailabilityImmediateMsg() {
        // The presenter calls this when a locked module is selected.
        toaster.show(R.string.module_available_immediatelly_description, Toast.LENGTH_LONG)
    }

}
