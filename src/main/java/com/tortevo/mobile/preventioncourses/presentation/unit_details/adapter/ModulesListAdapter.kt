/*
 * Lists a unit's modules in a RecyclerView: each row binds its module and the shared actions
 * listener through the row's data binding.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.preventioncourses.databinding.ViewModuleListItemBinding
import com.tortevo.mobile.preventioncourses.model.extended.ModuleExt
import com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener

/** The rows of a unit's modules; a tap on one goes to [actionsListener]. */
class ModulesListAdapter : RecyclerView.Adapter<ModulesListAdapter.Holder>() {

    /**
     * Set this before rows bind; a row bound while it is null keeps a null listener until it is
     * bound again.
     */
    var actionsListener: UnitDetailsActionsListener? = null

    var data: List<ModuleExt> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws the whole list, even when only one module changed.
            notifyDataSetChanged()
        }

    class Holder(val binding: ViewModuleListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewModuleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setViewModel(data[position])
        holder.binding.setListener(actionsListener)
        // Applies the bindings at once so that a recycled row does not briefly show the previous
        // module.
        holder.binding.executePendingBindings()
    }
}
