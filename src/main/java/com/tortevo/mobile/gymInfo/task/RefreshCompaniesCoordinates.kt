package com.tortevo.mobile.gymInfo.task

import android.content.Context
import com.tortevo.mobile.core.client.CompanyClient
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.task.Task

/** Fetches the brand's clubs, with their addresses and coordinates, and keeps them in [CompaniesDao]. */
class RefreshCompaniesCoordinates : Task<Unit>() {
    /**
     * If getChildren throws, nothing is saved. Otherwise the whole answer goes to saveAll.
     */
    override fun run(context: Context) = CompaniesDao(context).saveAll(CompanyClient(context).getChildren(true))
}
