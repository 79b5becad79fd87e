/*
 * Reads the stored class for the loader's class id from the DAO.
 */
package com.tortevo.mobile.groupx.details.usecase

internal class CachedClassCoroutine(
    private val loader: LoadGroupXClassCoroutine) {

    suspend operator fun invoke() = loader.useCase.classesDao.getItem(loader.classId)
}
