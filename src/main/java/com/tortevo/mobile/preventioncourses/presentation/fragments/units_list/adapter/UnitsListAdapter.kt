/*
 * RecyclerView adapter showing a list of UnitExt, one data-bound row each. Each row gets the unit
 * itself as its view model, plus the shared listener. Replacing the list redraws every row.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.preventioncourses.databinding.ViewUnitListItemBinding
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListActionsListener

/** The rows of the units list; a tap on one goes to [actionsListener]. */
class UnitsListAdapter : RecyclerView.Adapter<UnitsListAdapter.Holder>() {

    /**
     * Read at bind time, so set it before rows bind. Rows bound while it is null keep null until
     * they are rebound.
     */
    var actionsListener: UnitsListActionsListener? = null

    /**
     * notifyDataSetChanged redraws all rows, with no diff and no animation.
     */
    var data: List<UnitExt> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ViewUnitListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewUnitListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setViewModel(data[position])
        holder.binding.setListener(actionsListener)
        holder.binding.executePendingBindings()
    }
}
