/*
 * Widget view that shows the user's rank, total users and points as one formatted line, and
 * forwards taps on the whole widget or on that line to the actions listener.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.activity.widgets.gym_ranking.presenter.GymRankingWidgetActionsListener
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GymRankingWidgetView : BaseView<GymRankingWidgetActionsListener>(R.layout.widget_gym_ranking) {

    private lateinit var rank: TextView

    override fun initViewComponents(rootView: View) {
        rank = rootView.findViewById(R.id.gym_ranking_rank)
        // One listener serves both the root and the text. The actionsListener is read at tap time,
        // so a listener set after initViewComponents still gets the taps. With none set, a tap
        // does nothing.
        val open = View.OnClickListener { actionsListener?.onWidgetClicked() }
        rootView.setOnClickListener(open)
        rank.setOnClickListener(open)
    }

    fun showRanking(ranking: RankingWithLeaderBoard) {
        // The format takes three numbers in the order rank, total users, points; for example, 4,
        // 120 and 350 fill the three placeholders in that order.
        rank.text = viewContext.getString(R.string.activity_gym_ranking_widget_D_D_D, ranking.ranking.rank, ranking.ranking.totalUsers,
            ranking.ranking.points)
    }
}
