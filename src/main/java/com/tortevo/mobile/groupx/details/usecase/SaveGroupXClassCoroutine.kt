/*
 * Writes the given class to the loader's DAO and returns nothing else to the caller.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.groupx.model.GroupXClass

internal class SaveGroupXClassCoroutine(
    private val loader: LoadGroupXClassCoroutine,
    private val groupXClass: GroupXClass) {

    suspend operator fun invoke() {
        loader.useCase.classesDao.save(groupXClass)
    }
}
