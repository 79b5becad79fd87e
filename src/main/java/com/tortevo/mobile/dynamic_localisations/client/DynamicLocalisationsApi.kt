package com.tortevo.mobile.dynamic_localisations.client

import com.tortevo.mobile.dynamic_localisations.model.DynamicLocalisations

/** The backend's call for the dynamic strings. */
interface DynamicLocalisationsApi {
    /**
     * Holds every dynamic string at once; there is no call per key.
     */
    val dynamicStrings: DynamicLocalisations
}
