/*
 * Loads one class for a single observer in two steps. The stored copy is passed on first. Then the
 * server copy is fetched, given the requested club id, saved, and passed on as well.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.groupx.model.GroupXClass

/** Hands on the stored class, then the class fetched from the server, stored with its club. */
internal class LoadGroupXClassCoroutine(
    val useCase: ClassDetailsUseCase,
    val classId: String,
    val clubUuid: String
) {
    suspend operator fun invoke(observer: UseCaseObserver<GroupXClass?>) {
        observer.onData(runAsyncAwait { CachedClassCoroutine(this@LoadGroupXClassCoroutine)() })
        val groupXClass = runAsyncAwait(useCase.networkProvider) { GroupXClassCoroutine(this@LoadGroupXClassCoroutine)() }
        // The club id is set before the save, so the stored JSON and its clubUuid column carry the
        // club the caller asked for.
        groupXClass.clubUuid = clubUuid
        runAsyncAwait { SaveGroupXClassCoroutine(this@LoadGroupXClassCoroutine, groupXClass)() }
        observer.onData(groupXClass)
    }
}
