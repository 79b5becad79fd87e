package com.tortevo.mobile.core.util

/**
 * Declares only a read-only flag, and nothing here changes it.
 */
interface IUserProfileModularizedRepository {
    /** Whether the stored profile is public. */
    val isPublic: Boolean
}
