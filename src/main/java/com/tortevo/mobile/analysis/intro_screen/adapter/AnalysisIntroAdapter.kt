/*
 * Builds the intro greeting from the member's nickname.
 */
package com.tortevo.mobile.analysis.intro_screen.adapter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.core.model.UserProfile

class AnalysisIntroAdapter(private val context: Context) : IAnalysisIntroAdapter {

    /**
     * A null profile, or a null or empty nickname, falls back to the unnamed title. Otherwise the
     * nickname fills the named title's placeholder.
     */
    override fun getTitle(profile: UserProfile?): String = profile?.nickname?.takeIf(String::isNotEmpty)
        ?.let { context.getString(R.string.analysis_intro_title_named, it) } ?: context.getString(R.string.analysis_intro_title)
}
