package com.tortevo.mobile.forgot_pass.task

import android.content.Context
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.login.client.LoginClient

/** Asks the backend to mail the user of [login] a link to reset the password; [type] is the kind of login (1 email, 2 membership id). */
class ResetPasswordTask private constructor(val login: String, private val type: Int) : Task<Unit>() {

    /**
     * The result is whatever resetPassword returns, typed as Unit.
     */
    override fun run(context: Context) = LoginClient(context).resetPassword(login, type)

    /**
     * login is public so a listener can hand it back as the screen's result.
     */
    class Builder(private val login: String, private val type: Int) {
        fun build() = ResetPasswordTask(login, type)
    }
}
