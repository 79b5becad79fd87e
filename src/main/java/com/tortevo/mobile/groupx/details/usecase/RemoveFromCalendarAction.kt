/*
 * Wraps RemoveFromCalendarDeleteAction for a caller needing a completion signal: run builds the
 * delete step for one class, awaits it via runAsyncAwait, then reports Unit.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.groupx.model.GroupXClass

/**
 * Responsible for removing events from calendar.
 */
internal class RemoveFromCalendarAction constructor(
        private val useCase: ClassCalendarUseCase,
        private val groupXClass: GroupXClass,
        private val observer: UseCaseObserver<Unit>) {
    suspend fun run() {
        val action = RemoveFromCalendarDeleteAction(useCase, groupXClass)
        runAsyncAwait { action.run() }
        observer.onData(Unit)
    }
}
