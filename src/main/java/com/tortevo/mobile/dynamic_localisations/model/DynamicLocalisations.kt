package com.tortevo.mobile.dynamic_localisations.model

/** The backend's answer: all dynamic strings. */
data class DynamicLocalisations(val localisations: List<DynamicLocalisation> = emptyList())
