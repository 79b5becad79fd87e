package com.tortevo.mobile.my_account2.my_membership.model

/** The member's account: the membership and the bank details its fees are paid from. */
data class MyAccountInfo(
    val membershipName: String? = null,
    val accountHolder: String? = null,
    val iban: String? = null,
    val bic: String? = null
)
