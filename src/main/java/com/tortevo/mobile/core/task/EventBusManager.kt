package com.tortevo.mobile.core.task

import java.util.concurrent.CopyOnWriteArrayList

/** The app's one event bus. */
class EventBusManager private constructor() {

    /**
     * Copy-on-write, so subscribers may register or unregister during a post; that post still goes
     * to the earlier list.
     */
    private val subscribers = CopyOnWriteArrayList<(Any) -> Unit>()

    fun register(subscriber: (Any) -> Unit) {
        subscribers += subscriber
    }

    fun unregister(subscriber: (Any) -> Unit) {
        // Lambdas are matched by equality, so pass the instance that was registered.
        subscribers -= subscriber
    }

    /** Hands [event] to each registered subscriber, on the calling thread. */
    fun postEvent(event: Any) = subscribers.forEach { it(event) }

    companion object {
        private val instance = EventBusManager()

        @JvmStatic
        fun getInstance(): EventBusManager = instance
    }
}
