package com.tortevo.mobile.core.usecases

import android.net.NetworkInfo
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Coroutines started with a tag, so that [waitForRunningCoroutine] can await them. */
private val runningCoroutines = ConcurrentHashMap<String, Job>()

/** Runs [block] off the main thread and returns its result to the calling coroutine. */
suspend fun <T> runAsyncAwait(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.IO, block)

/**
 * Runs a backend call off the main thread. Offline it throws [NoInternetException]; with a
 * [cacheStrategy] whose last result is still fresh, it returns that result and skips the call.
 */
suspend fun <T, N : NetworkInfo?> runAsyncAwait(
    networkInfo: Provider<out N>,
    cacheStrategy: CacheStrategy? = null,
    block: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.IO) {
    // The cache is read before the connection check, so a fresh cached value is returned even
    // offline. The cast is unchecked because the strategy holds a value of any type.
    @Suppress("UNCHECKED_CAST")
    if (cacheStrategy != null && cacheStrategy.isValid) return@withContext cacheStrategy.cachedValue as T
    // A null NetworkInfo counts as offline, the same as a disconnected one.
    if (networkInfo.get()?.isConnected != true) throw NoInternetException()
    // Only a result that block returns is stored. A thrown exception leaves the cache as it was.
    block().also { cacheStrategy?.store(it) }
}

/**
 * Without its own JVM name this would clash with the three-parameter top-level form, which has the
 * same JVM signature.
 */
@JvmName("runAsyncAwaitOnProvider")
suspend fun <T> Provider<out NetworkInfo?>.runAsyncAwait(
    cacheStrategy: CacheStrategy? = null,
    block: suspend CoroutineScope.() -> T
): T = runAsyncAwait(this, cacheStrategy, block)

/**
 * Unlike the form below, this one checks no connection and uses no cache.
 */
fun <T> CoroutineScope.runAsync(block: suspend CoroutineScope.() -> T): Deferred<T> =
    async(Dispatchers.IO, block = block)

/**
 * async starts on the scope's dispatcher; the switch to IO happens inside runAsyncAwait.
 */
fun <T> CoroutineScope.runAsync(
    networkInfoProvider: Provider<out NetworkInfo?>,
    cacheStrategy: CacheStrategy? = null,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = async { runAsyncAwait(networkInfoProvider, cacheStrategy, block) }

/**
 * Renamed on the JVM, where it would otherwise clash with the extension form above.
 */
@JvmName("runAsyncIn")
fun <T> runAsync(
    scope: CoroutineScope,
    networkInfoProvider: Provider<out NetworkInfo?>,
    cacheStrategy: CacheStrategy? = null,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = scope.runAsync(networkInfoProvider, cacheStrategy, block)

/**
 * Launches [background] in this scope. An error (a child coroutine's too) goes to [errorHandler], or else to the
 * observer; the observer hears onFinished at the end, once the children are done. A [taskTag] lets
 * [waitForRunningCoroutine] await it; coroutines with one tag run one after another.
 */
fun <T> CoroutineScope.runWithCoroutine(
    observer: UseCaseObserver<T>?,
    errorHandler: ICoroutineErrorHandler? = null,
    taskTag: String? = null,
    background: suspend CoroutineScope.() -> Unit
): Job {
    // This is read before the new job replaces it in the map, so the new coroutine waits for the
    // job that held the tag until now.
    val previous = taskTag?.let { runningCoroutines[it] }
    val job = launch {
        // Joining a job that failed or was cancelled returns normally, so the chain goes on.
        previous?.join()
        try {
            // coroutineScope waits for every child of background and rethrows a child's failure
            // here, so the failure reaches the handler below.
            coroutineScope(background)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops as usual and never reaches the error
            // handler or the observer.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            if (errorHandler != null) errorHandler(e) else observer?.onError(e)
        } finally {
            // This runs after success, error and cancellation alike.
            observer?.onFinished()
        }
    }
    if (taskTag != null) {
        runningCoroutines[taskTag] = job
        // The two-argument remove drops only this job, so a later job under the same tag stays
        // registered when this one completes.
        job.invokeOnCompletion { runningCoroutines.remove(taskTag, job) }
    }
    return job
}

/** The form without an observer: errors go to [errorHandler] or only to the log. */
@JvmName("runWithCoroutineWithoutObserver")
fun CoroutineScope.runWithCoroutine(
    observer: Nothing? = null,
    errorHandler: ICoroutineErrorHandler? = null,
    taskTag: String? = null,
    background: suspend CoroutineScope.() -> Unit
): Job = runWithCoroutine<Unit>(observer, errorHandler, taskTag, background)

/**
 * Renamed on the JVM to avoid a clash with the extension form of the same parameters.
 */
@JvmName("runWithCoroutineIn")
fun <T> runWithCoroutine(
    coroutineScope: CoroutineScope,
    observer: UseCaseObserver<T>?,
    errorHandler: ICoroutineErrorHandler? = null,
    tag: String? = null,
    background: suspend CoroutineScope.() -> Unit
): Job = coroutineScope.runWithCoroutine(observer, errorHandler, tag, background)

/**
 * Renamed on the JVM to avoid a clash with the extension form of the same parameters.
 */
@JvmName("runWithCoroutineWithoutObserverIn")
fun runWithCoroutine(
    coroutineScope: CoroutineScope,
    observer: Nothing? = null,
    errorHandler: ICoroutineErrorHandler? = null,
    tag: String? = null,
    background: suspend CoroutineScope.() -> Unit
): Job = coroutineScope.runWithCoroutine(observer, errorHandler, tag, background)

/** Suspends until the coroutine started with [tag] has finished, if one is running. */
suspend fun waitForRunningCoroutine(tag: String) {
    // Only the job registered now is awaited. One started with this tag after the call is not.
    runningCoroutines[tag]?.join()
}

/** Runs [block] on an Rx io thread, online only, and hands its result to the observer on the main thread. */
fun <T : Any> runWithRx(
    observer: UseCaseObserver<T>,
    networkInfoProvider: Provider<out NetworkInfo?>,
    block: () -> T
): Subscription = RxSubscription(
    Single.fromCallable {
        // The check runs on the io thread at subscription, so every subscription checks again.
        if (networkInfoProvider.get()?.isConnected != true) throw NoInternetException()
        block()
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(observer::onFinished)
        .subscribe(observer::onData, observer::onError)
)

/** [single], failing with [NoInternetException] when it runs offline. */
fun <T : Any> checkIfOnline(single: Single<T>, networkInfoProvider: Provider<out NetworkInfo?>): Single<T> =
    Single.defer { if (networkInfoProvider.get()?.isConnected != true) Single.error(NoInternetException()) else single }
