package com.tortevo.mobile.core.util

/**
 * Both calls block, so callers must run them off the main thread.
 */
interface IPrivacyModularizedUseCase {
    /** Makes the user's profile public (blocking). */
    fun updatePrivacyToPublic()

    /** Shows or hides the user in the gym ranking (blocking). */
    fun updateRankingPrivacy(isPublic: Boolean)
}
