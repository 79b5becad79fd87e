package com.tortevo.mobile.core.storage.repository

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.State

interface IFeaturesRepository {
    /**
     * Null when no stored feature has [id]; isFeatureEnabled then answers false.
     */
    fun findFeatureById(id: String): Feature?

    /** Whether the app has the feature [id] and it is not locked for the user. */
    fun isFeatureEnabled(id: String): Boolean = findFeatureById(id)?.let { it.state() != State.LOCKED } ?: false
}
