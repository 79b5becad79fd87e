package com.tortevo.mobile.core.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job

/** A running piece of use-case work, or a subscription to its updates, that its owner can stop. */
interface Subscription {
    fun unsubscribe()
    fun isActive(): Boolean
}

class CoroutineSubscription(private val job: Job) : Subscription {
    /**
     * Cancelling a job that has finished has no effect; isActive is false either way.
     */
    override fun unsubscribe() = job.cancel()
    override fun isActive() = job.isActive
}

class RxSubscription(private val disposable: Disposable) : Subscription {
    override fun unsubscribe() = disposable.dispose()
    override fun isActive() = !disposable.isDisposed
}

/** Hands each value of [liveData] to [observer] until unsubscribed. Subscribe on the main thread. */
class LiveDataSubscription<T>(private val liveData: LiveData<T>, observer: UseCaseObserver<T>) : Subscription {
    private val liveDataObserver = Observer<T> { observer.onData(it) }
    /**
     * Tracks only whether unsubscribe was called.
     */
    private var active = true

    init {
        // observeForever ignores lifecycles, so the observer stays registered until unsubscribe. A
        // value liveData already holds reaches the observer at once.
        liveData.observeForever(liveDataObserver)
    }

    override fun unsubscribe() {
        active = false
        liveData.removeObserver(liveDataObserver)
    }

    override fun isActive() = active
}
