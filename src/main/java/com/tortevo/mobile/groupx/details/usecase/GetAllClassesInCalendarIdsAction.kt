/*
 * Delivers the ids of classes still linked to calendar events: run awaits LoadCalendarIdsAction
 * through runAsyncAwait and hands the list to the observer.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait

/**
 * Responsible for loading all groupx classes IDs in background
 */
internal class GetAllClassesInCalendarIdsAction constructor(
        private val useCase: ClassCalendarUseCase,
        private val observer: UseCaseObserver<List<String>>) {
    suspend fun run() {
        val action = LoadCalendarIdsAction(useCase)
        val ids = runAsyncAwait { action.run() }
        // The list is empty when no stored event passes the presence check.
        observer.onData(ids)
    }
}
