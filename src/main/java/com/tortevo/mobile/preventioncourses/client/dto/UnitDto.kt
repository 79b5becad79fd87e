/*
 * Jackson shape of one unit in the units response; CoursesClient turns it into a CourseUnit plus
 * its modules.
 */
package com.tortevo.mobile.preventioncourses.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class UnitDto(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("durationMins")
    val durationMins: Int,
    @JsonProperty("modules")
    val modules: List<ModuleDto>
)
