package com.tortevo.mobile.findaclass2.filter.model

import com.tortevo.mobile.groupx.model.AllowedOption

/** Which clubs' classes the user looks at (and, for [LocationFilterCategory.CUSTOM], which clubs), and which activities and instructors. */
data class FilterSettings(
    val locationFilter: LocationFilterCategory = LocationFilterCategory.HOME,
    val companyIds: List<String> = emptyList(),
    val isAllSessionsFilter: Boolean = false,
    val activities: List<AllowedOption> = emptyList(),
    val instructors: List<AllowedOption> = emptyList()
)

enum class LocationFilterCategory {
    HOME, FAVORITE, NEARBY, CUSTOM
}

/**
 * Ids in the order of activities, duplicates kept; no activities gives no ids.
 */
fun FilterSettings.getActivityIds(): List<String> = activities.map { it.id }

/**
 * Ids in the order of instructors, duplicates kept.
 */
fun FilterSettings.getInstructorIds(): List<String> = instructors.map { it.id }
