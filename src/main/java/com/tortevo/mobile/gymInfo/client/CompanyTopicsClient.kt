/*
 * Fetches a company's topics with a GET on its topics path and returns them as BaseClient's parsed
 * CompanyTopicList.
 */
package com.tortevo.mobile.gymInfo.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.gymInfo.model.CompanyTopicList

class CompanyTopicsClient(context: Context) : BaseClient(context), CompanyTopicsApi {

    override fun loadTopicList(companyUuid: String): CompanyTopicList = get("companies/$companyUuid/topics")
}
