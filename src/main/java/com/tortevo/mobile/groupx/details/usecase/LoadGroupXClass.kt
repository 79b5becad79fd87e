/*
 * Fetches one class by club uuid and class id through client.
 */
package com.tortevo.mobile.groupx.details.usecase

suspend fun ClassDetailsUseCase.loadGroupXClass(clubUuid: String, classId: String) = client.getClass(clubUuid, classId)
