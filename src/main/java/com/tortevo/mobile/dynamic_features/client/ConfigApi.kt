package com.tortevo.mobile.dynamic_features.client

import com.tortevo.mobile.core.model.features.dto.FeatureDto

/** The brand's configuration on the backend. */
interface ConfigApi {
    val features: List<FeatureDto>
    val advancedWorkoutsFeatures: List<FeatureDto>
    val brandDescription: BrandDescription
}

/** The brand's contact details: its membership system ([mms]) and support email. */
data class BrandDescription(val mms: String = "", val supportEmail: String = "", val loginFailureSupportEmail: String = "")
