package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.groupx.model.GroupXClass

// Emits the cached class first, then the class loaded from the network after storing it.
internal suspend fun ClassDetailsUseCase.loadMyScheduleClass(
        classId: String,
        classObserver: UseCaseObserver<GroupXClass?>,
        forceLoad: Boolean,
        clubUuid: String
) {
    classObserver.onData(runAsyncAwait { classesDao.getItem(classId) })
    // The key is the one of loadGroupXClass, which a booking or a removal clears.
    val key = "loadGroupXClass" + classId
    val groupXClass = runAsyncAwait(networkProvider, CacheStrategy(key, forceLoad = forceLoad)) {
        client.getClass(clubUuid, classId)
    }
    // The fresh class is saved before it is emitted, so a later cached read returns what the
    // observer last saw.
    runAsyncAwait { classesDao.save(groupXClass) }
    classObserver.onData(groupXClass)
}
