// Stand-in for ExoPlayer 2.11's MimeTypes (not served at that version).
package com.google.android.exoplayer2.util

object MimeTypes {
    const val VIDEO_MP4 = "video/mp4"
}
