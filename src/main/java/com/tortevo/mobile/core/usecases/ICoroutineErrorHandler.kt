package com.tortevo.mobile.core.usecases

/** Receives the error of a coroutine that a use case runs. */
typealias ICoroutineErrorHandler = (Throwable) -> Unit
