package com.tortevo.mobile.core.model.features.dto

/** A feature as the backend's configuration gives it. */
data class FeatureDto(
    val id: String,
    val type: String,
    val group: String? = null,
    val state: String? = null,
    val order: Int = 0,
    val span: Int = 1,
    val values: Map<String, Any?> = emptyMap()
)
