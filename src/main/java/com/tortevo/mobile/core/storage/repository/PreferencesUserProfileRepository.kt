/*
 * Serialises the profile with the shared JSON mapper under a single preferences key and parses it
 * back on every access.
 */
package com.tortevo.mobile.core.storage.repository

import android.content.SharedPreferences
import android.database.Observable
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository

/** The user's profile, kept in the profile preferences; observers hear of its changes. */
class PreferencesUserProfileRepository(private val preferences: SharedPreferences) :
    Observable<UserProfileObserver>(), IUserProfileModularizedRepository, IUserProfileRepository {

    override val profile: UserProfile?
        get() = preferences.getString(KEY, null)?.let { BaseClient.mapper.readValue(it, UserProfile::class.java) }

    /**
     * False both without a stored profile and for any privacy text other than exactly "Public".
     */
    override val isPublic: Boolean
        get() = profile?.privacy == "Public"

    override fun saveProfile(profile: UserProfile?) {
        // Putting a null string removes the key, so saving null makes profile read null; apply
        // writes to disk in the background.
        preferences.edit().putString(KEY, profile?.let { BaseClient.mapper.writeValueAsString(it) }).apply()
    }

    private companion object {
        const val KEY = "profile"
    }
}
