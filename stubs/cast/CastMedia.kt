// Stand-in for the Google Cast media classes (not served): plain holders of what the app describes.
package com.google.android.gms.cast

import android.net.Uri
import com.google.android.gms.common.images.WebImage

/** A cast receiver: it keeps the items it was told to play. */
class CastDevice(val friendlyName: String) {
    var queue: List<MediaQueueItem> = emptyList()
    var startPositionMs = 0L
    var repeatMode = 0
}

class MediaMetadata(val mediaType: Int) {
    private val strings = mutableMapOf<String, String?>()
    val images = mutableListOf<WebImage>()

    fun putString(key: String, value: String?) { strings[key] = value }
    fun getString(key: String): String? = strings[key]
    fun addImage(image: WebImage) { images += image }

    companion object {
        const val MEDIA_TYPE_MOVIE = 1
        const val KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE"
    }
}

class MediaInfo private constructor(val contentId: String, val streamType: Int, val contentType: String?, val metadata: MediaMetadata?) {
    class Builder(private val contentId: String) {
        private var streamType = STREAM_TYPE_NONE
        private var contentType: String? = null
        private var metadata: MediaMetadata? = null
        fun setStreamType(type: Int) = apply { streamType = type }
        fun setContentType(type: String) = apply { contentType = type }
        fun setMetadata(data: MediaMetadata) = apply { metadata = data }
        fun build() = MediaInfo(contentId, streamType, contentType, metadata)
    }

    companion object {
        const val STREAM_TYPE_NONE = 0
        const val STREAM_TYPE_BUFFERED = 1
    }
}

class MediaQueueItem private constructor(val media: MediaInfo) {
    class Builder(private val media: MediaInfo) {
        fun build() = MediaQueueItem(media)
    }
}
