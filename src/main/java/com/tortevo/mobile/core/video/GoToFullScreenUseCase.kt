/*
 * Starts the full-screen video activity for a result and turns the returned intent into a
 * FullScreenVideoResult. The intent and the result key both come from
 * TortevoFullScreenVideoActivity's constants, so both sides must keep using them.
 */
package com.tortevo.mobile.core.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.video.model.FullScreenVideoResult
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments

/** Opens the video full screen and reads where it stood when the member came back. */
class GoToFullScreenUseCase(activity: Activity) :
    com.tortevo.mobile.core.usecases.ActivityResultUseCase<TortevoVideoPlayerArguments, FullScreenVideoResult>(activity, REQUEST_CODE) {

    override fun createIntent(context: Context, args: TortevoVideoPlayerArguments?): Intent =
        TortevoFullScreenVideoActivity.createIntent(context, args)

    /**
     * Null data, as when the activity finishes without setting a result, gives a null result.
     */
    override fun parseResult(resultCode: Int, data: Intent?): FullScreenVideoResult? =
        data?.getParcelableExtra(TortevoFullScreenVideoActivity.EXTRA_RESULT)

    companion object {
        const val REQUEST_CODE = 4301
    }
}
