// Stand-in for ExoPlayer 2.11's constants class C (not served at that version): the constants the app uses.
package com.google.android.exoplayer2

object C {
    const val INDEX_UNSET = -1
    const val TIME_UNSET = Long.MIN_VALUE + 1
    const val USAGE_MEDIA = 1
    const val VIDEO_SCALING_MODE_SCALE_TO_FIT = 1
    const val VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2
}
