/*
 * Screen for one quiz module. Its view and presenter come from the base activity after Dagger
 * injection. The arguments are read from the intent, and leaving the quiz closes the activity.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.navigation.IQuizNavigation
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizPresenter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.usecase.IQuizProgressUseCase
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.view.QuizView
import dagger.android.AndroidInjection

/** A quiz module of a course; its question pages share [progressUseCase]. */
class QuizActivity : MVPActivityBase2<QuizView, QuizPresenter>(), IQuizNavigation {

    override val analyticsScreenName: String? = null

    /**
     * A lateinit, so reading it before it is set throws.
     */
    lateinit var progressUseCase: IQuizProgressUseCase

    /**
     * Built anew on each read. Both extras must be present, or the !! throws. Module is
     * Parcelable, so it can travel in the intent.
     */
    val args: QuizPresenter.Args
        get() = QuizPresenter.Args(intent.getStringExtra(EXTRA_COURSE_ID)!!, intent.getParcelableExtra(EXTRA_MODULE)!!)

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * Finishing returns to whatever screen started the quiz.
     */
    override fun goBackToUnit() {
        finish()
    }

    companion object {
        private const val EXTRA_COURSE_ID = "course_id"
        private const val EXTRA_MODULE = "module"

        /**
         * Start the quiz through this, so both extras are set.
         */
        fun createIntent(context: Context, courseId: String, module: Module): Intent =
            Intent(context, QuizActivity::class.java).putExtra(EXTRA_COURSE_ID, courseId).putExtra(EXTRA_MODULE, module)
    }
}
