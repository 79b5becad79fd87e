package com.tortevo.mobile.core.video.model

import android.os.Parcelable
import com.google.android.exoplayer2.ExoPlaybackException
import kotlinx.android.parcel.Parcelize

/** Playback at an event: seconds played, music volume in percent, length in seconds. */
data class VideoInfo(val elapsedSeconds: Int, val volume: Int, val totalLength: Long)

/**
 * The message names the type, e.g. "video playback failed: SOURCE".
 */
class VideoPlayerException(val type: Type) : Exception("video playback failed: $type") {
    enum class Type { SOURCE, RENDERER, UNEXPECTED }

    companion object {
        /**
         * Any type other than source or renderer maps to UNEXPECTED.
         */
        fun fromType(error: ExoPlaybackException): Type = when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> Type.SOURCE
            ExoPlaybackException.TYPE_RENDERER -> Type.RENDERER
            else -> Type.UNEXPECTED
        }
    }
}

/**
 * Parcelable so the arguments can be put in an Intent or a Bundle.
 */
@Parcelize
data class TortevoVideoPlayerArguments(
    val videoUrl: String,
    val videoIconUrl: String? = null,
    val videoTitle: String? = null,
    val seekToTime: Long = 0,
    val autoPlay: Boolean = false,
    val isMinimalControls: Boolean = false
) : Parcelable

/** Where the full-screen video stood when it was left. */
@Parcelize
data class FullScreenVideoResult(val currentPosition: Long?, val duration: Long?) : Parcelable
