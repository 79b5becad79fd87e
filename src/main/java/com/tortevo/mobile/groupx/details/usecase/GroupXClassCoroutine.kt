/*
 * Fetches one class by the loader's club UUID and class id.
 */
package com.tortevo.mobile.groupx.details.usecase

internal class GroupXClassCoroutine(val loader: LoadGroupXClassCoroutine) {
    suspend operator fun invoke() = loader.useCase.client.getClass(loader.clubUuid, loader.classId)
}
