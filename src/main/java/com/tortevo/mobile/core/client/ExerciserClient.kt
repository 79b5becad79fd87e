package com.tortevo.mobile.core.client

import android.content.Context
import com.tortevo.mobile.core.model.UserProfile

class ExerciserClient(context: Context) : BaseClient(context), ExerciserApi {

    override fun getProfile(): UserProfile = get("exerciser/profile")

    override fun updateProfile(profile: UserProfile): Boolean {
        put<UserProfile?>("exerciser/profile", profile)
        return true
    }
}
