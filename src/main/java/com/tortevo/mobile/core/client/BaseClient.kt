/*
 * get, post and put are inline reified wrappers. They capture the full generic type with
 * jacksonTypeRef and pass it to request, which makes one blocking HTTP call each time it runs. The
 * base URL is read from preferences on every call, so a changed server_url applies from the next
 * request on. One shared mapper writes request bodies and parses both results and error bodies.
 */
package com.tortevo.mobile.core.client

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.tortevo.mobile.R
import com.tortevo.mobile.core.exception.TortevoError
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.preference.Preference
import java.net.HttpURLConnection
import java.net.URL

/**
 * The HTTP core of the backend clients: JSON over HttpURLConnection to the base URL that the
 * app's "server_url" setting holds. A failed call throws [TortevoException].
 */
abstract class BaseClient(private val context: Context) {

    /**
     * Falls back to the built-in server_url string when no URL is stored in the preferences file.
     */
    private val baseUrl: String
        get() = context.getSharedPreferences(Preference.FILE_NAME, Context.MODE_PRIVATE)
            .getString(SERVER_URL_KEY, null) ?: context.getString(R.string.server_url)

    protected inline fun <reified T> get(path: String): T = request("GET", path, null, jacksonTypeRef<T>())

    protected inline fun <reified T> post(path: String, body: Any?): T = request("POST", path, body, jacksonTypeRef<T>())

    protected inline fun <reified T> put(path: String, body: Any?): T = request("PUT", path, body, jacksonTypeRef<T>())

    protected fun delete(path: String) {
        request("DELETE", path, null, jacksonTypeRef<Any?>())
    }

    protected fun <T> request(method: String, path: String, body: Any?, type: TypeReference<T>): T {
        val connection = URL(baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.setRequestProperty("Accept", "application/json")
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { mapper.writeValue(it, body) }
            }
            val code = connection.responseCode
            // Any code outside 200..299 throws. If the error body parses as TortevoError it goes
            // into the exception; otherwise error is null and the message ends after the code.
            if (code !in 200..299) {
                val text = connection.errorStream?.bufferedReader()?.use { it.readText() }.orEmpty()
                val error = runCatching { mapper.readValue(text, TortevoError::class.java) }.getOrNull()
                throw TortevoException(code, error, "$method $path: HTTP $code ${error?.message.orEmpty()}")
            }
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            @Suppress("UNCHECKED_CAST")
            return if (text.isBlank()) null as T else mapper.readValue(text, type)
        } finally {
            // Runs on every path, whether the call succeeds or throws.
            connection.disconnect()
        }
    }

    companion object {
        const val SERVER_URL_KEY = "server_url"
        /**
         * Unknown JSON fields are ignored, and an enum name the app does not know becomes null
         * instead of failing the parse.
         */
        val mapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
    }
}
