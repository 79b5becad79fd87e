/*
 * Each call gives the observer two updates: the entry stored for classId, then the fetched class.
 * The fetched class is saved through classesDao before the second update.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.groupx.model.GroupXClass

// Emits the cached class first, then the class loaded from the network after storing it.
internal suspend fun ClassDetailsUseCase.loadGroupXClass(classId: String, classObserver: UseCaseObserver<GroupXClass?>, forceLoad: Boolean, clubUuid: String) {
    classObserver.onData(runAsyncAwait { classesDao.getItem(classId) })
    // The key is the fixed prefix plus classId. removeFromClassResult clears this same key, so the
    // next call fetches again.
    val key = "loadGroupXClass" + classId
    val groupXClass = runAsyncAwait(networkProvider, CacheStrategy(key, forceLoad = forceLoad)) {
        client.getClass(clubUuid, classId)
    }
    runAsyncAwait { classesDao.save(groupXClass) }
    classObserver.onData(groupXClass)
}
