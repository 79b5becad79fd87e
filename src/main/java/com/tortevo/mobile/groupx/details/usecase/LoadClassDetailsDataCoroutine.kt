/*
 * Builds presenter arguments for the class details screen in two passes. It starts five loads at
 * once in the use case's scope, then sends the observer a first result built from the cached class
 * with the company, calendar data and club purchases. Next it waits for the network class, stamps
 * it with the club UUID and saves it. Finally it sends a second result built from that class and
 * the same three companion values.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.groupx.details.presenter.ClassDetailsPresenterArguments
import com.tortevo.mobile.groupx.model.GroupXCalendarData
import com.tortevo.mobile.groupx.model.GroupXClass

internal class LoadClassDetailsDataCoroutine(
    private val useCase: ClassDetailsUseCase,
    private val clubUuid: String,
    private val classId: String,
    private val forceLoad: Boolean,
    private val classObserver: UseCaseObserver<ClassDetailsPresenterArguments>
) {

    suspend operator fun invoke() {
        val companyDeferred = useCase.coroutineScope.runAsync { useCase.loadCompany(clubUuid) }
        val calendarDataDeferred = useCase.coroutineScope.runAsync { useCase.loadCalendarData(classId) }
        val cachedClassDeferred = useCase.coroutineScope.runAsync { useCase.loadCachedClass(classId) }
        val clubPurchasesDeferred = useCase.coroutineScope.runAsync { useCase.loadClubPurchases(clubUuid) }
        // Only this load gets the network provider and a cache strategy, keyed per class: class id
        // "42" gives key "loadGroupXClass42", with forceLoad passed through.
        val groupXClassDeferred = useCase.coroutineScope.runAsync(useCase.networkProvider, CacheStrategy("loadGroupXClass$classId", forceLoad = forceLoad)) { useCase.loadGroupXClass(clubUuid, classId) }

        // Publish the cached class first, then the one loaded from the network
        classObserver.onData(ClassDetailsPresenterArguments(cachedClassDeferred.await(), companyDeferred.await(), calendarDataDeferred.await(), clubPurchasesDeferred.await()))

        val groupXClass = groupXClassDeferred.await()
        // The safe call skips the stamp when no class came back.
        groupXClass?.clubUuid = clubUuid
        runAsyncAwait { useCase.saveGroupXClass(groupXClass) }

        // Awaiting the same deferreds again reuses their finished results rather than starting new
        // loads.
        classObserver.onData(ClassDetailsPresenterArguments(groupXClass, companyDeferred.await(), calendarDataDeferred.await(), clubPurchasesDeferred.await()))
    }

}
