package com.tortevo.mobile.utils

import android.view.View
import java.io.File

/** Saves what a laid-out view shows as a JPEG picture. */
interface ILayoutToJpegUseCase {
    /**
     * Draws the view at its current size and returns the file written.
     */
    fun convert(view: View, fileName: String): File
}
