/*
 * Stores a GroupXClass through classesDao, the same store loadCachedClass reads by id.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.groupx.model.GroupXClass

suspend fun ClassDetailsUseCase.saveGroupXClass(groupXClass: GroupXClass) = classesDao.save(groupXClass)
