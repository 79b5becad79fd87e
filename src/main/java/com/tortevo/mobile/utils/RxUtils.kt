package com.tortevo.mobile.utils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * T : Any because RxJava 2 allows no null items; a null result arrives as an error instead.
 */
object RxUtils {
    /** An Observable of [callable]'s result, called on an io thread at each subscription. */
    @JvmStatic
    fun <T : Any> fromIoCallable(callable: Callable<T>): Observable<T> =
        Observable.fromCallable(callable).subscribeOn(Schedulers.io())
}
