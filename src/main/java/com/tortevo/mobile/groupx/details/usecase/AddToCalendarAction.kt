/*
 * Wraps AddToCalendarSaveAction for a caller that needs a completion signal: run builds the save
 * step, awaits it through runAsyncAwait, then reports Unit to the observer.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.groupx.model.GroupXClass
import java.util.TimeZone

/**
 * Responsible for saving calendar data in background thread.
 */
internal class AddToCalendarAction(
        private val useCase: ClassCalendarUseCase,
        private val groupXClass: GroupXClass,
        private val timeZone: TimeZone,
        private val observer: UseCaseObserver<Unit>) {
    suspend fun run() {
        val action = AddToCalendarSaveAction(useCase, groupXClass, timeZone)
        runAsyncAwait { action.run() }
        // Reached only after runAsyncAwait returns, so the observer hears of completion once every
        // save step has run.
        observer.onData(Unit)
    }
}
