package com.tortevo.mobile.core.exception

/** The error body the backend sends with a failed call. */
data class TortevoError(
    val message: String? = null,
    val cause: String? = null,
    val errors: Map<String, String>? = null
)
