package com.tortevo.mobile.referrals.ui.contacts.model

import com.fasterxml.jackson.annotation.JsonProperty

/** An email address or phone number of a contact, with its type's label ("Home", "Work", ...). */
data class UserContact(@JsonProperty("label") val label: String, @JsonProperty("value") val value: String)
