package com.tortevo.mobile.guest_pass.client

import com.tortevo.mobile.guest_pass.model.GuestPassConfig

/**
 * Blocking calls; each returns the pass as the server then holds it.
 */
interface GuestPassApi {
    /** The user's guest pass; HTTP 404 when they have none yet. */
    val guestPassConfig: GuestPassConfig

    fun activateGuestPass(): GuestPassConfig

    fun createGuestPass(firstName: String?, lastName: String?, email: String?, phone: String?): GuestPassConfig
}
