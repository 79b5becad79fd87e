/*
 * Activity hosting the overview's view and presenter that carries out its navigation: back to the
 * intro, or sharing a JPEG of the overview with a text through the system chooser.
 */
package com.tortevo.mobile.analysis.overview

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.tortevo.mobile.analysis.intro_screen.AnalysisIntroScreenActivity
import com.tortevo.mobile.analysis.overview.navigation.IAnalysisOverviewNavigation
import com.tortevo.mobile.analysis.overview.presenter.AnalysisOverviewPresenter
import com.tortevo.mobile.analysis.overview.view.AnalysisOverviewView
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection
import java.io.File

/** The member's bio age and measures. */
class AnalysisOverviewActivity : MVPActivityBase2<AnalysisOverviewView, AnalysisOverviewPresenter>(), IAnalysisOverviewNavigation {

    override val analyticsScreenName: String?
        get() = "AnalysisOverview"

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun openIntroScreen() {
        startActivity(AnalysisIntroScreenActivity.createIntent(this))
        // finish() keeps the overview from staying under the intro on the back stack.
        finish()
    }

    override fun shareImage(image: File, text: String) {
        // The authority is the package name plus SHARE_AUTHORITY, so package p gives
        // p.analysis.share. It has to match a FileProvider declared for the app, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(this, "$packageName$SHARE_AUTHORITY", image)
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title leaves the chooser's default heading.
        startActivity(Intent.createChooser(send, null))
    }

    companion object {
        private const val SHARE_AUTHORITY = ".analysis.share"

        fun createIntent(context: Context) = Intent(context, AnalysisOverviewActivity::class.java)
    }
}
