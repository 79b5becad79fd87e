package com.tortevo.mobile.groupx.model

/** The activities and instructors that classes can be filtered by, as the backend sends them with the classes. */
data class AllowedOptions(
    val activities: List<AllowedOption> = emptyList(),
    val instructors: List<AllowedOption> = emptyList()
)

/**
 * An activity or instructor to filter by: the id to match, the name to show.
 */
data class AllowedOption(val id: String = "", val name: String = "")
