package com.tortevo.mobile.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/** A LiveData of [transform] applied to each value of this one. */
fun <T, R> LiveData<T>.map(transform: (T) -> R): LiveData<R> = Transformations.map(this) { transform(it) }

/** A LiveData of the LiveData that [transform] makes of each value of this one. */
fun <T, R> LiveData<T>.switchMap(transform: (T) -> LiveData<R>): LiveData<R> = Transformations.switchMap(this) { transform(it) }

/** A LiveData of this Flowable's items, subscribed while the LiveData is observed. */
fun <T> Flowable<T>.toLiveData(): LiveData<T> = object : LiveData<T>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        // postValue lets the Flowable emit on any thread. Errors are only logged, and the last
        // value stays.
        disposable = subscribe({ postValue(it) }, { Timber.e(it) })
    }

    override fun onInactive() {
        // Each onActive subscribes again, so a cold Flowable starts over when observation resumes.
        disposable?.dispose()
    }
}

/** A LiveData of [combine] of both sources' latest values, once each has one. */
fun <A, B, R> zip(first: LiveData<A>, second: LiveData<B>, combine: (A, B) -> R): LiveData<R> = MediatorLiveData<R>().apply {
    var a: A? = null
    var b: B? = null
    // Flags track whether a value arrived, because a null value is valid.
    var hasA = false
    var hasB = false
    fun update() {
        @Suppress("UNCHECKED_CAST")
        if (hasA && hasB) value = combine(a as A, b as B)
    }
    addSource(first) { a = it; hasA = true; update() }
    addSource(second) { b = it; hasB = true; update() }
}
