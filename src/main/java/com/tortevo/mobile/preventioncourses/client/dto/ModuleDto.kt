/*
 * A module as the backend sends it, mapped through Jackson property names; questions defaults to
 * null.
 */
package com.tortevo.mobile.preventioncourses.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.preventioncourses.model.QuizQuestion

data class ModuleDto(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("questions")
    val questions: List<QuizQuestion>? = null
)
