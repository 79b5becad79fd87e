/*
 * Binds the units list layout, which has no view model of its own (Any). It attaches the injected
 * UnitsListAdapter, the same one the presenter fills, to the recycler.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.FragmentUnitsListBinding
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.adapter.UnitsListAdapter
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListActionsListener

class UnitsListView(private val listAdapter: UnitsListAdapter) :
    DataBindingView<FragmentUnitsListBinding, Any, UnitsListActionsListener>(R.layout.fragment_units_list) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // Done after super.initViewComponents, so the binding is ready. The result is a vertical
        // linear list.
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        binding.recyclerView.adapter = listAdapter
    }
}
