package com.tortevo.mobile.login.task

import android.content.Context
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserClient
import com.tortevo.mobile.core.task.Task

/** Signs the user in again with the stored credentials and stores those the backend answers (e.g. no longer a guest). */
class ReloginTask : Task<Unit>() {

    override fun run(context: Context) {
        val app = context.applicationContext as TortevoApplication
        // With no stored credentials there is nothing to renew, and the task ends without error.
        val credentials = app.getLastUsedCredentials() ?: return
        // The stored credentials are replaced by the backend's answer.
        app.setLastUsedCredentials(ExerciserClient(context).relogin(credentials))
    }
}
