package com.tortevo.mobile.my_account2.my_membership.adapter

import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

/**
 * Only a holder for the Arguments type that the membership use case emits.
 */
class MyMembershipDataAdapter {

    /** What the membership overview shows: the account, the member's cached sessions, and an error if any. */
    data class Arguments(val accountInfo: MyAccountInfo, val sessions: List<MyAccountSession>?, val error: Throwable?)
}
