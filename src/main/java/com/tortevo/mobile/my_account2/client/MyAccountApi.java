/*
 * Declares the four account calls. They fetch the member's own sessions together with their
 * retrieval time and fetch a plain session list. They also read and write the account's membership
 * and bank details as one MyAccountInfo.
 */
package com.tortevo.mobile.my_account2.client;

import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo;
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession;
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions;

import java.util.List;

/** The backend's calls about the member's account: sessions, membership and bank details. */
public interface MyAccountApi {

    MyAccountSessions getMyAccountMySessions();

    List<MyAccountSession> getMyAccountAllSessions();

    MyAccountInfo getMyAccountInfo();

    void updateMyAccountInfo(MyAccountInfo myAccountInfo);
}
