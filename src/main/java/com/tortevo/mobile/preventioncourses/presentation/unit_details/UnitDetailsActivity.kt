/*
 * Shows one unit, whose id comes from the launching intent, and opens the quiz screen when
 * navigation to a quiz module is requested. createIntent builds that launching intent with the
 * unit id as its extra, and the rest of the screen's wiring comes through injection.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.extended.ModuleExt
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.QuizActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.navigation.UnitDetailsNavigation
import com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsPresenter
import com.tortevo.mobile.preventioncourses.presentation.unit_details.view.UnitDetailsView
import dagger.android.AndroidInjection

/** One unit of a course (extra [EXTRA_UNIT_ID]) and its modules; a quiz module opens the quiz. */
class UnitDetailsActivity : MVPActivityBase2<UnitDetailsView, UnitDetailsPresenter>(), UnitDetailsNavigation {

    override val analyticsScreenName: String? = null

    /**
     * Throws if the activity was started without the extra, which createIntent always sets.
     */
    val unitId: String get() = intent.getStringExtra(EXTRA_UNIT_ID)!!

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goToModuleDetails(courseId: String, module: ModuleExt) {
        // Only quiz modules navigate; a module of any other type is ignored, so asking to open it
        // does nothing here.
        if (module.module.type == Module.TYPE_QUIZ) startActivity(QuizActivity.createIntent(this, courseId, module.module))
    }

    companion object {
        const val EXTRA_UNIT_ID = "unit_id"

        fun createIntent(context: Context, unitId: String): Intent =
            Intent(context, UnitDetailsActivity::class.java).putExtra(EXTRA_UNIT_ID, unitId)
    }
}
