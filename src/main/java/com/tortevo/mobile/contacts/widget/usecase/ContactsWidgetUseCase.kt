/*
 * Loads a club's company record from the local DAO, or from the remote children list if it is not
 * stored, then sends it to the observer twice. The first result carries the stored sections and
 * the second the sections fetched from the topics API. The fetched sections replace the stored
 * ones for that club before they are returned. All the work runs in runWithCoroutine on the
 * injected scope.
 */
package com.tortevo.mobile.contacts.widget.usecase

import com.tortevo.mobile.core.client.CompanyApi
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.CompanyWithTopics
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.gymInfo.client.CompanyTopicsApi
import com.tortevo.mobile.gymInfo.dao.CompanySectionDAO
import com.tortevo.mobile.gymInfo.model.Section
import kotlinx.coroutines.CoroutineScope

class ContactsWidgetUseCase(
    private val coroutineScope: CoroutineScope,
    private val companiesDao: CompaniesDao,
    private val companyApi: CompanyApi,
    private val companyTopicsApi: CompanyTopicsApi,
    private val companySectionDAO: CompanySectionDAO
) : IContactsWidgetUseCase {

    override fun loadCompany(clubUuid: String, observer: UseCaseObserver<CompanyWithTopics>) {
        coroutineScope.runWithCoroutine(observer) {
            // If neither source has the club, the block returns early and never calls onData.
            val company = loadCachedCompanyWithContacts(clubUuid) ?: return@runWithCoroutine
            val cachedTopics = runAsyncAwait { companySectionDAO.getAllCompanySection(clubUuid) }

            // Emit cached topics first, then the freshly loaded ones
            observer.onData(CompanyWithTopics(company, cachedTopics))

            val topics = loadCompanyTopics(clubUuid)

            observer.onData(CompanyWithTopics(company, topics))
        }
    }

    private suspend fun loadCachedCompanyWithContacts(clubUuid: String): Company? {
        var company = runAsyncAwait { companiesDao.getCompanyByUuid(clubUuid) }

        if (company == null) {
            // The fallback matches on uuid, and this method does not write its result to
            // companiesDao.
            company = runAsyncAwait { companyApi.getChildren(false) }.find { it.uuid == clubUuid }
        }

        return company
    }

    private suspend fun loadCompanyTopics(clubUuid: String): List<Section> =
        runAsyncAwait {
            companyTopicsApi.loadTopicList(clubUuid).apply {
                companyUuid = clubUuid
                copyTopicInfoToSection()

                // Deleting the club's old rows before saveAll leaves only the latest fetch stored.
                companySectionDAO.cleanupByCompanyUuid(clubUuid)
                companySectionDAO.saveAll(allSection)
            }.allSection
        }
}
