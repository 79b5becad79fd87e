/*
 * Binds each feature to a single TextView tile and reports a tap on it with that feature;
 * replacing the list redraws every tile.
 */
package com.tortevo.mobile.dashboard3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.State

/** The tiles of a list of features; a locked one says so. */
class FeatureTilesAdapter(private val onClick: (Feature) -> Unit) : RecyclerView.Adapter<FeatureTilesAdapter.Holder>() {

    var features: List<Feature> = emptyList()
        set(value) {
            field = value
            // notifyDataSetChanged rebinds all rows, so the list is replaced whole rather than
            // diffed; without it the old tiles stay on screen.
            notifyDataSetChanged()
        }

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    /**
     * The inflated layout's root must itself be a TextView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_feature_tile, parent, false) as TextView)

    override fun getItemCount() = features.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val feature = features[position]
        val locked = feature.state() == State.LOCKED
        // A locked tile shows its title inside the feature_locked_S string and gets the locked
        // tile color.
        holder.title.text = if (locked) holder.title.context.getString(R.string.feature_locked_S, feature.title()) else feature.title()
        holder.title.setBackgroundResource(if (locked) R.color.tile_locked else R.color.tile)
        holder.title.setOnClickListener { onClick(feature) }
    }
}
