/*
 * Removes an exerciser from a class through client and rethrows TortevoException as
 * GroupXClassModificationException. It then clears the class and club caches and the balance
 * task's last run time, drops the feedback entry and returns the result of updateClassInDatabase.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.task.TasksExecutor
import com.tortevo.mobile.core.task.event.LoadAccountBalanceTask
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.groupx.client.exception.GroupXClassModificationException
import com.tortevo.mobile.groupx.model.GroupXClass

internal suspend fun ClassDetailsUseCase.removeFromClassResult(
        clubUuid: String,
        classId: String,
        exerciserUuid: String
): GroupXClass {
    val updatedClass = try {
        client.removeFromClass(clubUuid, classId, exerciserUuid)
    } catch (e: TortevoException) {
        throw GroupXClassModificationException.fromTortevoException(e)
    }
    // This matches the key that loadGroupXClass uses, so its next call is not served from that
    // cache.
    CacheStrategy.clearCacheByKey("loadGroupXClass" + classId)
    CacheStrategy.clearCacheByKey("KEY_TASK_CLASSES_" + clubUuid)
    TasksExecutor.clearTaskLastExecutionTimeLegacy(context, LoadAccountBalanceTask::class.java)

    // Any failure here is swallowed, so the stored class still gets updated.
    try {
        val classForFeedback = classForFeedbackConverter.from(updatedClass, 0L)
        classForFeedbackDao.removeClass(classForFeedback)
    } catch (e: Exception) {
        // failing to drop the feedback entry does not affect the removal
    }

    return updateClassInDatabase(updatedClass)
}
