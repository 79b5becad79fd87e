package com.tortevo.mobile

import android.content.Context
import android.os.Looper
import backend.BackendStandIn
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import org.robolectric.Shadows.shadowOf

/** Records what a use case hands its observer. */
class TestObserver<T> : UseCaseObserver<T> {
    /**
     * data keeps every item; error keeps only the latest.
     */
    val data = mutableListOf<T>()
    var error: Throwable? = null
    var finished = false

    override fun onData(data: T) {
        this.data += data
    }

    override fun onError(error: Throwable) {
        this.error = error
    }

    override fun onFinished() {
        finished = true
    }

    /** Runs the main looper until the use case has finished. */
    fun await(): TestObserver<T> = apply { awaitMain { finished } }
}

/**
 * The condition is checked before each round; the 5 ms sleep lets background threads move on
 * between idles.
 */
fun awaitMain(timeoutMs: Long = 60_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Starts the backend stand-in and points the app's server_url setting at it. */
fun startBackend(context: Context): BackendStandIn = BackendStandIn.start().also {
    context.getSharedPreferences(Preference.FILE_NAME, Context.MODE_PRIVATE).edit()
        .putString(BaseClient.SERVER_URL_KEY, it.url).commit()
}
