package com.tortevo.mobile.campaign.data.storage.entity

/** A piece of club content that the campaign and news widgets show. */
interface InfoContent {
    /**
     * Only id, title and description are always present.
     */
    val id: String
    val title: String
    val description: String
    val source: String?
    val start: String?
    val end: String?
    val image: String?
    val priority: Int?
    val claim: String?
}
