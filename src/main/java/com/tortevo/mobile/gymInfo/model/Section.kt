package com.tortevo.mobile.gymInfo.model

/** One section of a club's information topic, e.g. a phone number under "Contacts". */
data class Section(
    val title: String? = null,
    val content: String? = null,
    val companyUuid: String? = null,
    val topicName: String? = null
)
