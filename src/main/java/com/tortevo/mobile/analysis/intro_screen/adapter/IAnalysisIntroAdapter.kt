package com.tortevo.mobile.analysis.intro_screen.adapter

import com.tortevo.mobile.core.model.UserProfile

/**
 * Text for the intro screen, built from the member's profile.
 */
interface IAnalysisIntroAdapter {
    /** The intro's greeting for the member. */
    fun getTitle(profile: UserProfile?): String
}
