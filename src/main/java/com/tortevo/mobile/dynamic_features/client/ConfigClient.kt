/*
 * Fetches the brand configuration. Each property read calls BaseClient's get with its path, so
 * every access repeats the request, and this class caches nothing.
 */
package com.tortevo.mobile.dynamic_features.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.model.features.dto.FeatureDto

class ConfigClient(context: Context) : BaseClient(context), ConfigApi {

    override val features: List<FeatureDto>
        get() = get("config/features")

    override val advancedWorkoutsFeatures: List<FeatureDto>
        get() = get("config/advanced-workouts/features")

    override val brandDescription: BrandDescription
        get() = get("config/brand")
}
