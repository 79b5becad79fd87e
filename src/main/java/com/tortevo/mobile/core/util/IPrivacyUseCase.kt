package com.tortevo.mobile.core.util

/**
 * PrivacyUseCase reads this from a bool resource on every access.
 */
interface IPrivacyUseCase {
    /** Whether the brand asks its users to accept the eGym mirror's privacy terms. */
    val isMirrorRequiredByBrand: Boolean
}
