package com.tortevo.mobile.core.storage.repository

import com.tortevo.mobile.core.model.features.Feature

interface IFeaturesRepository {
    fun findFeatureById(id: String): Feature?
}
