package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.model.UserCredentials

/**
 * Only a getter; this interface offers no way to change the user.
 */
interface IUserCredentialsUseCase {
    /** The signed-in user, or null when nobody is signed in. */
    val userCredentials: UserCredentials?
}
