/*
 * Calls the guest pass endpoints through BaseClient's get and post, to read the pass, activate it,
 * or create it from a guest's details.
 */
package com.tortevo.mobile.guest_pass.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.guest_pass.model.GuestPassConfig

class GuestPassClient(context: Context) : BaseClient(context), GuestPassApi {

    override val guestPassConfig: GuestPassConfig get() = get(PATH)

    /** Activates the pass, then reads it as activated. */
    override fun activateGuestPass(): GuestPassConfig {
        // The activation response is discarded, and a second GET returns the pass in its new
        // state.
        post<Any?>("$PATH/activation", emptyMap<String, Any>())
        return guestPassConfig
    }

    override fun createGuestPass(firstName: String?, lastName: String?, email: String?, phone: String?): GuestPassConfig =
        post(PATH, mapOf("firstName" to firstName, "lastName" to lastName, "email" to email, "phone" to phone))

    private companion object {
        const val PATH = "exerciser/guest-pass"
    }
}
