package com.tortevo.mobile.guest_pass.task

import android.content.Context
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.guest_pass.client.GuestPassClient

/** Creates the user's guest pass (for the guest named, where given) and keeps it in the preferences. */
class CreateGuestPassTask(
    private val firstName: String?,
    private val lastName: String?,
    private val email: String?,
    private val phone: String?
) : Task<Unit>() {

    override fun run(context: Context) {
        // The pass is stored as the server returns it after creation.
        PreferenceUtils.setGuestPassConfig(context, GuestPassClient(context).createGuestPass(firstName, lastName, email, phone))
    }
}
