/*
 * Looks up a company by passing the club uuid to companiesDao.
 */
package com.tortevo.mobile.groupx.details.usecase

suspend fun ClassDetailsUseCase.loadCompany(clubUuid: String) = companiesDao.getCompanyByUuid(clubUuid)
