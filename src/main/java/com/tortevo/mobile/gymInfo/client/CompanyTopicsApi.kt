/*
 * Loads a company's topic list by its company id.
 */
package com.tortevo.mobile.gymInfo.client

import com.tortevo.mobile.gymInfo.model.CompanyTopicList

interface CompanyTopicsApi {
    fun loadTopicList(companyUuid: String): CompanyTopicList
}
