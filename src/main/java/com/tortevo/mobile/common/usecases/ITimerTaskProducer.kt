package com.tortevo.mobile.common.usecases

import java.util.TimerTask

/** Wraps a Runnable in a fresh TimerTask, so plain Runnables can be scheduled on a Timer. */
fun interface ITimerTaskProducer {

    /**
     * Return a new TimerTask on each call, because a Timer throws when a task is scheduled twice.
     */
    fun produce(runnable: Runnable): TimerTask
}
