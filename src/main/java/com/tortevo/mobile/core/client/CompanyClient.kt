package com.tortevo.mobile.core.client

import android.content.Context
import com.tortevo.mobile.core.model.Company

/** [CompanyApi] over HTTP; it keeps no cache, so every call asks the server. */
class CompanyClient(context: Context) : BaseClient(context), CompanyApi {

    /**
     * Equals getChildren(false); CompanyClient has no cache, so both forms ask the server.
     */
    override fun getChildren(): List<Company> = getChildren(false)

    /**
     * [forced] changes nothing here, because this class keeps no cache to bypass.
     */
    override fun getChildren(forced: Boolean): List<Company> = get("companies/children")

    override fun getCompanyLogoUrl(companyUuid: String): String = get("companies/$companyUuid/logo")
}
