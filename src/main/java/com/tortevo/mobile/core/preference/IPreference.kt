package com.tortevo.mobile.core.preference

/** One stored setting of the app. */
interface IPreference<T> {

    /**
     * Null when nothing is stored.
     */
    fun get(): T?

    fun set(value: T?)

    /** The stored value; with none stored it throws [NoSuchElementException]. */
    fun getOrThrow(): T = get() ?: throw NoSuchElementException()

    /** [callback] hears each later change of the value, until [unsubscribe]. */
    fun subscribeOnUpdates(callback: (OnUpdate<T>) -> Unit)

    fun unsubscribe()

    /**
     * What a subscriber hears: the new value (null when none is stored) or the error from reading
     * it.
     */
    sealed class OnUpdate<out T> {
        class Update<T>(val data: T?) : OnUpdate<T>()
        class Error(val error: Throwable) : OnUpdate<Nothing>()
    }
}
