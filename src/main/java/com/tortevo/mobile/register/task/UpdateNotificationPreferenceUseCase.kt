package com.tortevo.mobile.register.task

import com.tortevo.mobile.core.client.ExerciserApi

/** Stores on the backend whether the member allows notifications. Call it off the main thread. */
class UpdateNotificationPreferenceUseCase(private val exerciserApi: ExerciserApi) {

    fun updateNotificationPreference(isAllowed: Boolean) = exerciserApi.updateNotificationPreference(isAllowed)
}
