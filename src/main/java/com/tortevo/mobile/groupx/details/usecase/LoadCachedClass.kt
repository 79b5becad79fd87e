/*
 * Reads a stored GroupXClass by id through classesDao; the result may be null.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.groupx.model.GroupXClass

suspend fun ClassDetailsUseCase.loadCachedClass(classId: String): GroupXClass? = classesDao.getItem(classId)
