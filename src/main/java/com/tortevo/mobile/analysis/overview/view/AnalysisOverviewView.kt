/*
 * Holds the analysis overview screen's widgets and drives them for the presenter.
 * initViewComponents looks up every widget in the inflated layout and wires the refresh and share
 * buttons to the actions listener. The other methods then write the title, assistant message,
 * updating indicator and list adapter. Each lateinit field is set only there, so those methods
 * must run after it.
 */
package com.tortevo.mobile.analysis.overview.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.overview.presenter.AnalysisOverviewActionsListener
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AnalysisOverviewView : BaseView<AnalysisOverviewActionsListener>(R.layout.activity_analysis_overview) {

    private lateinit var message: TextView
    private lateinit var newMessage: View
    private lateinit var updating: View
    private lateinit var list: RecyclerView

    /** The part of the screen that is shared as a picture. */
    lateinit var shareableLayout: View
        private set

    override fun initViewComponents(rootView: View) {
        message = rootView.findViewById(R.id.analysis_assistant_message)
        newMessage = rootView.findViewById(R.id.analysis_assistant_new)
        updating = rootView.findViewById(R.id.analysis_updating)
        list = rootView.findViewById(R.id.analysis_list)
        shareableLayout = rootView.findViewById(R.id.analysis_content)
        list.layoutManager = LinearLayoutManager(rootView.context)
        // The listener is read at tap time, so a listener attached later still gets taps, and a
        // tap while it is null does nothing.
        rootView.findViewById<View>(R.id.analysis_refresh).setOnClickListener { actionsListener?.onRefreshClicked() }
        rootView.findViewById<View>(R.id.analysis_share).setOnClickListener { actionsListener?.onShareClicked() }
    }

    /**
     * Only an Activity context has a title to set; with any other context the call does nothing.
     */
    fun showTitle(title: String) {
        (viewContext as? Activity)?.title = title
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        list.adapter = adapter
    }

    fun showAssistantMessage(text: CharSequence, isNew: Boolean) {
        message.text = text
        newMessage.visibility = if (isNew) View.VISIBLE else View.GONE
    }

    fun showUpdating(isUpdating: Boolean) {
        updating.visibility = if (isUpdating) View.VISIBLE else View.GONE
    }
}
