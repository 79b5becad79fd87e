/*
 * The two texts of the Plus1 membership screen.
 */
package com.tortevo.mobile.qlt_plus1_membership.viewmodel

data class QltPlus1MembershipViewModel(val referCompanyText: CharSequence, val venueConditionText: String)
