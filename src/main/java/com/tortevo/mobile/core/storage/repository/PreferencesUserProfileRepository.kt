package com.tortevo.mobile.core.storage.repository

import android.content.SharedPreferences
import android.database.Observable
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository

/** The user's profile, kept in the profile preferences; observers hear of its changes. */
class PreferencesUserProfileRepository(private val preferences: SharedPreferences) :
    Observable<UserProfileObserver>(), IUserProfileModularizedRepository, IUserProfileRepository
