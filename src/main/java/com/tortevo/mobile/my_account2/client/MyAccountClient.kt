/*
 * Serves MyAccountApi through BaseClient, mapping each call to one path under my-account. The
 * account is read from and written to the same info path, so an update sends the whole
 * MyAccountInfo, with every field, back.
 */
package com.tortevo.mobile.my_account2.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions

class MyAccountClient(context: Context) : BaseClient(context), MyAccountApi {

    override fun getMyAccountMySessions(): MyAccountSessions = get("my-account/my-sessions")

    override fun getMyAccountAllSessions(): List<MyAccountSession> = get("my-account/sessions")

    override fun getMyAccountInfo(): MyAccountInfo = get("my-account/info")

    override fun updateMyAccountInfo(myAccountInfo: MyAccountInfo) {
        // The response is ignored; Any? only fills the type argument of put.
        put<Any?>("my-account/info", myAccountInfo)
    }
}
