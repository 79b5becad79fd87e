/*
 * Supplies ActivityBasedLoginUseCases with the task that signs in; everything else is inherited
 * from the base class.
 */
package com.tortevo.mobile.login.usecases

import android.app.Activity
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.TasksExecutor
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.login.task.LoginTask

/** The sign-in screen's use cases: sign-in is the backend's sign-in call ([LoginTask]). */
class LoginUseCases(activity: Activity, tasksExecutor: TasksExecutor, configDAO: ConfigDAO, brandConfig: IBrandConfig, forgotPassType: Int) :
    ActivityBasedLoginUseCases(activity, tasksExecutor, configDAO, brandConfig, forgotPassType) {

    /**
     * LoginActivity reacts only to a LoginTask, so returning another task type here would leave
     * the sign-in screen without a result.
     */
    override fun getSignInTask(emailOrLogin: String, password: String, npClubId: String?, tenant: String?): Task<*> =
        LoginTask(emailOrLogin, password, npClubId, tenant)
}
