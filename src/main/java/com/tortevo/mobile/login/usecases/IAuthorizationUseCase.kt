/*
 * Contract for storing the signed-in user's credentials, as LinkEmailUseCase does.
 */
package com.tortevo.mobile.login.usecases

import com.tortevo.mobile.core.model.UserCredentials

interface IAuthorizationUseCase {
    fun setLastUsedCredentials(userCredentials: UserCredentials?)
}
