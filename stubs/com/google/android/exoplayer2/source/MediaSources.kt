// Stand-in for ExoPlayer 2.11's media sources and data sources (not served at that version):
// a source reads its media through its data source and finds the duration in the MP4 header.
package com.google.android.exoplayer2.source

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import java.io.IOException
import java.nio.ByteBuffer

interface MediaSource {
    /** Reads the media and returns its duration in ms (stand-in member; the player calls it off the main thread). */
    @Throws(IOException::class)
    fun load(): Long
}

class ExtractorMediaSource private constructor(private val uri: Uri, private val factory: DataSource.Factory) : MediaSource {

    class Factory(private val dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(uri: Uri): MediaSource = ExtractorMediaSource(uri, dataSourceFactory)
    }

    override fun load(): Long = mp4DurationMs(factory.createDataSource().open(uri).use { it.readBytes() })

    /** The duration that the MP4 movie header box ("mvhd") gives. */
    private fun mp4DurationMs(bytes: ByteArray): Long {
        val at = String(bytes, Charsets.ISO_8859_1).indexOf("mvhd")
        if (at < 0) throw IOException("not an MP4 file: $uri")
        val b = ByteBuffer.wrap(bytes, at + 4, bytes.size - at - 4)
        val version = b.get().toInt()
        b.position(b.position() + 3 + if (version == 1) 16 else 8)
        val timescale = b.int.toLong()
        val duration = if (version == 1) b.long else b.int.toLong() and 0xffffffffL
        return duration * 1000 / timescale
    }
}

/** Plays its sources one after the other, as one window here. */
class ConcatenatingMediaSource(private vararg val sources: MediaSource) : MediaSource {
    override fun load(): Long = sources.sumOf { it.load() }
}
