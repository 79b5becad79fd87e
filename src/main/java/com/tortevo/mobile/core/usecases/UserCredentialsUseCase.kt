/*
 * Returns the credentials the application last used, read afresh on every access.
 */
package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.TortevoApplication

class UserCredentialsUseCase(private val app: TortevoApplication) : IUserCredentialsUseCase {
    override val userCredentials get() = app.getLastUsedCredentials()
}
