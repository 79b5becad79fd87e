/*
 * Starts LevelUpdateActivity for a result under request code 4301 through ActivityResultUseCase,
 * and turns any result code into Unit. Args are required, because createIntent asserts them
 * non-null.
 */
package com.tortevo.mobile.activity.level_update.usecase

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.activity.level_update.LevelUpdateActivity
import com.tortevo.mobile.activity.level_update.model.LevelUpdateArgs
import com.tortevo.mobile.core.usecases.ActivityResultUseCase

/** Opens the level update screen; its result is only that the user came back. */
class LevelUpdateUseCase(activity: Activity) : ActivityResultUseCase<LevelUpdateArgs, Unit>(activity, REQUEST_CODE) {

    override fun createIntent(context: Context, args: LevelUpdateArgs?): Intent = LevelUpdateActivity.createIntent(context, args!!)

    override fun parseResult(resultCode: Int, data: Intent?) = Unit

    companion object {
        const val REQUEST_CODE = 4301
    }
}
