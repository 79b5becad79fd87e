package com.tortevo.mobile.core.model.features.model

/** The edit-profile feature: the profile fields that are hidden or fixed. */
interface IEditProfileFeature {
    /**
     * Nullable, so callers must handle a feature that gives no list.
     */
    val hiddenConfigs: List<String>?
    val staticConfigs: List<String>?
}
