package com.tortevo.mobile.core.model.features.model

/** The account settings feature: the settings ("email", "password") that are hidden or fixed. */
interface IAccountSettingsFeature {
    /**
     * Nullable, so callers must handle a feature that gives no list.
     */
    val hiddenConfigs: List<String>?
    val staticConfigs: List<String>?
}
