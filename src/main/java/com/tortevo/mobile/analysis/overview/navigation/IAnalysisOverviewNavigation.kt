package com.tortevo.mobile.analysis.overview.navigation

import java.io.File

interface IAnalysisOverviewNavigation {

    /** Shows the intro screen instead of the overview. */
    fun openIntroScreen()

    /**
     * Offers the image and the text to another app to share.
     */
    fun shareImage(image: File, text: String)
}
