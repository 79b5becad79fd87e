package com.tortevo.mobile.core.task

import android.content.Context

/** A piece of backend work that runs to its end on the calling thread and keeps its result in [data]. */
abstract class Task<T> {

    var data: T? = null
        private set

    /**
     * An exception from run reaches the caller, and data keeps its earlier value.
     */
    fun execute(context: Context) {
        data = run(context)
    }

    protected abstract fun run(context: Context): T
}
