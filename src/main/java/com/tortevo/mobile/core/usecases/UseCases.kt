package com.tortevo.mobile.core.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] off the main thread and returns its result to the calling coroutine. */
suspend fun <T> runAsyncAwait(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.IO, block)
