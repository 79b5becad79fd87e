/*
 * The gym ranking tab is a BaseFragment2 that pairs GymRankingView with GymRankingPresenter.
 * injectMVPComponents hands the fragment to Dagger's AndroidSupportInjection, and newInstance
 * builds it without arguments.
 */
package com.tortevo.mobile.activity.gym_ranking

import com.tortevo.mobile.activity.gym_ranking.presenter.GymRankingPresenter
import com.tortevo.mobile.activity.gym_ranking.view.GymRankingView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** The gym ranking tab. */
class GymRankingFragment : BaseFragment2<GymRankingView, GymRankingPresenter>() {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        fun newInstance() = GymRankingFragment()
    }
}
