/*
 * Holds the current rows and binds each row's title and value into a view inflated from the item
 * layout.
 */
package com.tortevo.mobile.analysis.overview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.overview.model.AnalysisOverviewItem

/** The overview's list of rows. */
class RecyclerViewAnalysisOverviewAdapter : RecyclerView.Adapter<RecyclerViewAnalysisOverviewAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items: List<AnalysisOverviewItem> = emptyList()

    /**
     * Replaces the list, held as given, and redraws every row through notifyDataSetChanged without
     * diffing.
     */
    fun setItems(items: List<AnalysisOverviewItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.analysis_overview_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position].title
        holder.value.text = items[position].value
    }

    /**
     * Looks up both text views once per holder, so binding only sets text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.analysis_item_title)
        val value: TextView = view.findViewById(R.id.analysis_item_value)
    }
}
