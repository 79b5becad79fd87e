/*
 * Intro view that shows the greeting it is given and forwards taps on the continue control to the
 * actions listener.
 */
package com.tortevo.mobile.analysis.intro_screen.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.intro_screen.presenter.AnalysisIntroScreenActionsListener
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AnalysisIntroScreenView : BaseView<AnalysisIntroScreenActionsListener>(R.layout.activity_analysis_intro) {

    private lateinit var title: TextView

    override fun initViewComponents(rootView: View) {
        title = rootView.findViewById(R.id.analysis_intro_title)
        // The listener is read at tap time; with none set, the tap does nothing.
        rootView.findViewById<View>(R.id.analysis_intro_continue).setOnClickListener { actionsListener?.onContinueClicked() }
    }

    /**
     * Must come after initViewComponents, which sets the lateinit title; before that, reading
     * title throws.
     */
    fun showTitle(text: String) {
        title.text = text
    }
}
