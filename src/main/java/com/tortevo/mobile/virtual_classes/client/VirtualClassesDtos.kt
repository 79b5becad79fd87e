/*
 * Holds the backend's JSON shapes for a programme and a video brief; Jackson maps each field by
 * its @JsonProperty name, and only the nullable fields accept a null value.
 */
package com.tortevo.mobile.virtual_classes.client

import com.fasterxml.jackson.annotation.JsonProperty

data class VirtualClassesProgramDetailsDto(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("icon") val icon: String?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("videoCount") val videoCount: Int?
)

data class VirtualClassesVideoBriefDto(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("thumbnail") val thumbnail: String?,
    @JsonProperty("videoUrl") val videoUrl: String?
)
