package com.tortevo.mobile.login.task

import android.content.Context
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.login.client.LoginClient

/** Signs in at the backend and stores the credentials it answers with as the signed-in user. */
class LoginTask(
    private val emailOrLogin: String,
    private val password: String,
    private val npClubId: String?,
    private val tenant: String?
) : Task<UserCredentials>() {

    override fun run(context: Context): UserCredentials =
        LoginClient(context).signIn(emailOrLogin, password, npClubId, tenant).also {
            // The credentials are stored only when signIn returns. A refused sign-in stores
            // nothing.
            TortevoApplication.getInstance().setLastUsedCredentials(it)
        }
}
