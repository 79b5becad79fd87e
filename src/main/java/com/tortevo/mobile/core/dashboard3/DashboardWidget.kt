package com.tortevo.mobile.core.dashboard3

import androidx.fragment.app.Fragment
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.BaseView

/** A widget that the dashboard hosts; the dashboard keeps it under its unique tag. */
abstract class DashboardWidget<V : BaseView<*>?, P : BasePresenter<*>?> : BaseFragment2<V, P>() {

    /**
     * Must differ for every widget on the dashboard, since the widget is kept under this tag.
     */
    abstract val widgetUniqueTag: String

    /** The widget's whole screen as a dashboard tab, where it has one. */
    open fun getFullTabView(): Fragment? = null
}
