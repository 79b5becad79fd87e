// Stand-in for ExoPlayer 2.11's data sources (not served at that version): opens a URI's bytes.
package com.google.android.exoplayer2.upstream

import android.content.Context
import android.net.Uri
import java.io.InputStream
import java.net.URL

interface DataSource {
    fun open(uri: Uri): InputStream

    interface Factory {
        fun createDataSource(): DataSource
    }
}

/** http(s) through URLConnection with the user agent, files directly, other schemes through the content resolver. */
class DefaultDataSourceFactory(private val context: Context, private val userAgent: String) : DataSource.Factory {
    override fun createDataSource() = object : DataSource {
        override fun open(uri: Uri): InputStream = if (uri.scheme == "http" || uri.scheme == "https") {
            URL(uri.toString()).openConnection().apply { setRequestProperty("User-Agent", userAgent) }.getInputStream()
        } else if (uri.scheme == null || uri.scheme == "file") {
            java.io.FileInputStream(uri.path!!)
        } else {
            // Unlisted schemes open here as content; ExoPlayer's DefaultDataSource opens them over
            // http.
            context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
        }
    }
}
