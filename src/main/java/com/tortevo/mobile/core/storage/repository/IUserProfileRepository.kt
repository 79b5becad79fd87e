/*
 * Reads and saves the user's profile; both allow null.
 */
package com.tortevo.mobile.core.storage.repository

import com.tortevo.mobile.core.model.UserProfile

interface IUserProfileRepository {
    val profile: UserProfile?
    fun saveProfile(profile: UserProfile?)
}
