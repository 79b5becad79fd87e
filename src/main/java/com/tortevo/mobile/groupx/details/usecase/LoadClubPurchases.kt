/*
 * Fetches the purchase types for one club uuid through clubPurchaseDao.
 */
package com.tortevo.mobile.groupx.details.usecase

suspend fun ClassDetailsUseCase.loadClubPurchases(clubUuid: String) =
    clubPurchaseDao.getPurchaseTypesForClub(clubUuid)
