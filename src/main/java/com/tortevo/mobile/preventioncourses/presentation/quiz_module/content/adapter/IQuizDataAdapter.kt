/*
 * Maps the quiz state to the quiz screen's view model, formatting its texts from string resources.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.adapter

import android.content.Context
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.view.QuizView
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizState
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel

interface IQuizDataAdapter {
    fun setData(data: QuizState?)
}

/** The last page finishes the quiz; a page goes on only once it is answered. */
class QuizDataAdapter(view: QuizView, private val context: Context) : Adapter<QuizState, QuizViewModel>(view), IQuizDataAdapter {
    override fun getViewModel(data: QuizState): QuizViewModel {
        // The question count drives both the progress text and the last-page test.
        val count = data.module.questions.size
        // Progress is shown one-based: page 0 of 5 questions reads 1 of 5. Result text exists only
        // once a result has been counted, such as 3 of 5. The button reads finish on page count
        // minus one, 4 here. The last field passes whether this page is answered.
        return QuizViewModel(
            data.module.name,
            context.getString(R.string.quiz_progress_D_D, data.page + 1, count),
            data.correctAnswers?.let { context.getString(R.string.quiz_result_D_D, it, count) },
            context.getString(if (data.page == count - 1) R.string.quiz_finish else R.string.quiz_next),
            data.isAnswered
        )
    }
}
