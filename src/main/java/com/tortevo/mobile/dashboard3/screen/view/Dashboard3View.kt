/*
 * Lays out the dashboard: a greeting text, a two-column grid of feature tiles and a menu button,
 * forwarding taps to the actions listener.
 */
package com.tortevo.mobile.dashboard3.screen.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.dashboard3.FeatureTilesAdapter
import com.tortevo.mobile.dashboard3.screen.presenter.Dashboard3ActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class Dashboard3View : BaseView<Dashboard3ActionsListener>(R.layout.activity_dashboard3) {

    /**
     * The adapter reads actionsListener at tap time, so a listener set after view setup still gets
     * the taps; with none, taps are dropped.
     */
    private val tilesAdapter = FeatureTilesAdapter { actionsListener?.onFeatureClicked(it) }
    private lateinit var greeting: TextView

    override fun initViewComponents(rootView: View) {
        greeting = rootView.findViewById(R.id.greeting)
        rootView.findViewById<RecyclerView>(R.id.tiles).apply {
            layoutManager = GridLayoutManager(viewContext, 2)
            adapter = tilesAdapter
        }
        rootView.findViewById<View>(R.id.menu_button).setOnClickListener { actionsListener?.onMenuClicked() }
    }

    fun showFeatures(features: List<Feature>) {
        tilesAdapter.features = features
    }

    /**
     * greeting is set in initViewComponents; calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun showGreeting(message: String) {
        greeting.text = message
    }
}
