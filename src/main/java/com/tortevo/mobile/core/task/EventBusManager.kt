package com.tortevo.mobile.core.task

/** The app's one event bus. */
class EventBusManager private constructor() {

    companion object {
        private val instance = EventBusManager()

        @JvmStatic
        fun getInstance(): EventBusManager = instance
    }
}
