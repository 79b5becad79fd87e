package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model

/** Sessions with the time the backend last retrieved them. */
data class MyAccountSessions(val sessions: List<MyAccountSession> = emptyList(), val lastRetrievalTime: String = "")

/** One session (a class or appointment); [isMySession] tells the member's own from the location's. */
data class MyAccountSession(
    val id: String = "",
    val name: String? = null,
    val startDate: String? = null,
    var isMySession: Boolean = false
)
