// Stand-in for ExoPlayer 2.11's ExoPlaybackException (not served at that version).
package com.google.android.exoplayer2

class ExoPlaybackException private constructor(val type: Int, cause: Throwable) : Exception(cause) {
    companion object {
        const val TYPE_SOURCE = 0
        const val TYPE_RENDERER = 1
        const val TYPE_UNEXPECTED = 2

        @JvmStatic
        fun createForSource(cause: java.io.IOException) = ExoPlaybackException(TYPE_SOURCE, cause)

        @JvmStatic
        fun createForUnexpected(cause: RuntimeException) = ExoPlaybackException(TYPE_UNEXPECTED, cause)
    }
}
