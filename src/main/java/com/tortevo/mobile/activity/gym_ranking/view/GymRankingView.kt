/*
 * Shows the gym ranking tab in one of three states (progress, content or error) and lists the
 * leader board in a RecyclerView. The rows live in the items list, which the inner adapter reads
 * directly, so every change to items must be followed by a notify call. Scrolling drives two
 * things: the scroll-to-top button appears once the list has left its top, and reaching the bottom
 * asks the presenter for the next page.
 */
package com.tortevo.mobile.activity.gym_ranking.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.LeaderBoardItemDTO
import com.tortevo.mobile.activity.databinding.ViewActivityGymRankingBinding
import com.tortevo.mobile.activity.gym_ranking.presenter.GymRankingPresenter
import com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener
import com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GymRankingView :
    DataBindingView<ViewActivityGymRankingBinding, GymRankingViewModel, IGymRankingActionListener>(R.layout.view_activity_gym_ranking) {

    private val items = mutableListOf<LeaderBoardItemDTO>()
    private val adapter = LeaderBoardAdapter()

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.rvLeaderBoard.layoutManager = LinearLayoutManager(rootView.context)
        binding.rvLeaderBoard.adapter = adapter
        binding.rvLeaderBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true only when the list is below its top, so the
                // button hides at position 0.
                binding.btnScrollToTop.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                // onLoadMore is not part of IGymRankingActionListener, so the presenter is reached
                // by a cast. It fires on every scroll event at the bottom, including the
                // zero-distance one RecyclerView sends after a layout, and it relies on the
                // presenter's token check to avoid duplicate requests.
                if (!recyclerView.canScrollVertically(1)) (actionsListener as? GymRankingPresenter)?.onLoadMore()
            }
        })
    }

    fun showProgress() = show(progress = true)

    /** The ranking, or for a private profile the way to make it public over it. */
    fun showContent(isPublic: Boolean) {
        // show() touches groupPrivate only when content is hidden, so the private prompt is set
        // after it.
        show(content = true)
        binding.groupPrivate.visibility = if (isPublic) View.GONE else View.VISIBLE
    }

    fun showError(noInternet: Boolean) {
        binding.tvErrorMessage.setText(if (noInternet) R.string.activity_error_no_internet else R.string.activity_error_general)
        show(error = true)
    }

    fun showLeaderBoard(list: List<LeaderBoardItemDTO>, userId: String) {
        items.clear()
        addLeaderBoardItems(list)
        adapter.userId = userId
    }

    fun addLeaderBoardItems(list: List<LeaderBoardItemDTO>) {
        // A row is dropped when its exerciserId is already held from earlier calls, so a page that
        // overlaps the last one adds only new rows: holding A and B and receiving B and C gives A,
        // B, C.
        items.addAll(list.filter { item -> items.none { it.exerciserId == item.exerciserId } })
        adapter.notifyDataSetChanged()
    }

    /** False when the exerciser is not on the list. */
    fun scrollToExerciser(exerciserId: String): Boolean {
        // indexOfFirst gives -1 when the exerciser is absent, so no scroll happens and the method
        // returns false.
        val position = items.indexOfFirst { it.exerciserId == exerciserId }
        if (position >= 0) binding.rvLeaderBoard.scrollToPosition(position)
        return position >= 0
    }

    fun scrollToTop() = binding.rvLeaderBoard.scrollToPosition(0)

    fun hideWelcome() {
        binding.clWelcome.visibility = View.GONE
    }

    fun showInfo() = dialog(R.string.activity_ranking_info, viewContext.getString(R.string.activity_ranking_info_text))

    fun showRankingCompleted(message: String) = dialog(R.string.activity_ranking_completed_title, message)

    private fun dialog(title: Int, message: String) {
        // The OK button has no listener, and the AlertDialog dismisses itself when it is pressed.
        AlertDialog.Builder(viewContext).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    private fun show(progress: Boolean = false, content: Boolean = false, error: Boolean = false) {
        // Each call shows exactly the flagged state and hides the others, and the defaults hide
        // all three.
        binding.progress.visibility = if (progress) View.VISIBLE else View.GONE
        binding.content.visibility = if (content) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (error) View.VISIBLE else View.GONE
        // Hiding content also hides the private-profile group, so it never lingers over progress
        // or error.
        if (!content) binding.groupPrivate.visibility = View.GONE
    }

    private inner class LeaderBoardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Stays empty until showLeaderBoard sets it, so no row is bold before then.
         */
        var userId = ""

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).apply {
                text = context.getString(R.string.activity_ranking_D_S_D, item.rank, item.name, item.points)
                // Typeface is set both ways on every bind because holders are recycled, and a bold
                // row reused for another exerciser would otherwise stay bold.
                setTypeface(null, if (item.exerciserId == userId) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            }
        }

        override fun getItemCount() = items.size
    }
}
