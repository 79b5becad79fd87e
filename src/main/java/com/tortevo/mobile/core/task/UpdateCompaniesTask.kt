package com.tortevo.mobile.core.task

import android.content.Context
import com.tortevo.mobile.core.client.CompanyClient
import com.tortevo.mobile.core.storage.dao.CompaniesDao

/** Fetches the brand's clubs and stores them in place of the stored ones; [forced] asks past any cache. */
class UpdateCompaniesTask(private val forced: Boolean) : Task<Unit>() {

    /**
     * The fetched list goes straight to saveAll; the task's data holds only Unit.
     */
    override fun run(context: Context) {
        CompaniesDao(context).saveAll(CompanyClient(context).getChildren(forced))
    }
}
