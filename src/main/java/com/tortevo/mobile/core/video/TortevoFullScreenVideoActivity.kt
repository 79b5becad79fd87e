/*
 * Shows a video full screen in a bare FrameLayout. When the player asks to go back, it returns the
 * playback position and duration to the caller. Callers start it through createIntent, which
 * stores the arguments under EXTRA_ARGUMENTS, and goBack packs the result under EXTRA_RESULT for
 * GoToFullScreenUseCase to read.
 */
package com.tortevo.mobile.core.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.core.video.listeners.IFullScreenVideoPlayer
import com.tortevo.mobile.core.video.model.FullScreenVideoResult
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.navigation.ITortevoVideoPlayerNavigation

/** The video widget full screen; leaving it hands back where the video stood. */
class TortevoFullScreenVideoActivity : AppCompatActivity(), IFullScreenVideoPlayer, ITortevoVideoPlayerNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        // Without arguments the activity finishes at once and sets no result, so the caller
        // receives a null result.
        val arguments = intent.getParcelableExtra<TortevoVideoPlayerArguments>(EXTRA_ARGUMENTS) ?: return finish()
        VideoPlayerInitializer(this).initVideoPlayer(container, arguments, null, null)
    }

    override fun goBack(currentPosition: Long, duration: Long) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, FullScreenVideoResult(currentPosition, duration)))
        finish()
    }

    companion object {
        const val EXTRA_ARGUMENTS = "video_arguments"
        const val EXTRA_RESULT = "video_result"

        fun createIntent(context: Context, arguments: TortevoVideoPlayerArguments?) =
            Intent(context, TortevoFullScreenVideoActivity::class.java).putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
