package com.tortevo.mobile.core.util

import android.net.NetworkInfo
import com.tortevo.mobile.core.exception.NoInternetException
import io.reactivex.Observable
import javax.inject.Provider

/** Network checks for Rx chains. */
object NetworkUtils {
    /** [source] when the device is connected at subscription time, else a [NoInternetException]. */
    @JvmStatic
    fun <T> ifOnline(source: Observable<T>, networkInfo: Provider<out NetworkInfo?>): Observable<T> =
        Observable.defer {
            // defer repeats the check on every subscription. A null NetworkInfo counts as offline.
            if (networkInfo.get()?.isConnected == true) source else Observable.error(NoInternetException())
        }
}
