/*
 * Combines a unit with its list of modules and the member's progress in it. Jackson reads and
 * writes these under the keys unit, modules and progress. progress is a var and may stay null.
 */
package com.tortevo.mobile.preventioncourses.model.extended

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.preventioncourses.model.CourseUnit
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.ProgressStatus
import com.tortevo.mobile.preventioncourses.model.UnitProgress

/** A unit with its modules and the member's progress in it. */
data class UnitExt(
    @JsonProperty("unit") val unit: CourseUnit,
    @JsonProperty("modules") val modules: List<Module>,
    @JsonProperty("progress") var progress: UnitProgress? = null
) {
    /**
     * Kept out of JSON. A null progress or a null status both count as not completed.
     */
    @get:JsonIgnore
    val isCompleted: Boolean
        get() = progress?.status == ProgressStatus.COMPLETED
}
