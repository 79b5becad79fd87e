/*
 * Builds a video widget on demand: a view inflated into the given container and a presenter wired
 * to it in both directions, with the presenter handed back to the caller as its controller. Start,
 * stop and destroy events of the activity become presenter calls. One full-screen use case, made
 * with the initializer, is shared by every widget it builds.
 */
package com.tortevo.mobile.core.video

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.tortevo.mobile.core.video.listeners.IVideoInitializedActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerController
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.navigation.ITortevoVideoPlayerNavigation
import com.tortevo.mobile.core.video.presenter.TortevoVideoPlayerPresenter
import com.tortevo.mobile.core.video.view.TortevoVideoPlayerView
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVideoPlayerInitializer

/**
 * Puts the video widget (view and presenter) into a container of [activity], which drives it by
 * its lifecycle and passes its activity results on to [onActivityResult] (the full-screen round trip).
 */
class VideoPlayerInitializer(private val activity: AppCompatActivity) : IVideoPlayerInitializer {

    private val goToFullScreenUseCase = GoToFullScreenUseCase(activity)

    override fun initVideoPlayer(
        container: ViewGroup,
        arguments: TortevoVideoPlayerArguments,
        listener: IVideoPlayerActionsListener?,
        initializationListener: IVideoInitializedActionsListener?
    ): IVideoPlayerController {
        val view = TortevoVideoPlayerView(arguments, activity)
        // Clearing first means a second call swaps the old widget out instead of stacking another
        // one in the container.
        container.removeAllViews()
        container.addView(view.inflate(activity.layoutInflater, container))
        // An activity that implements the navigation gets the close events itself; any other falls
        // back to finishing, which ignores the position and duration.
        val navigation = activity as? ITortevoVideoPlayerNavigation ?: object : ITortevoVideoPlayerNavigation {
            override fun goBack(currentPosition: Long, duration: Long) = activity.finish()
        }
        val presenter = TortevoVideoPlayerPresenter(navigation, goToFullScreenUseCase, initializationListener, listener, arguments)
        view.setActionsListener(presenter)
        presenter.view = view
        // An observer added late is first brought up to the current state, so when this runs after
        // onStart the presenter hears ON_START at once.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> presenter.onViewIsAvailableForInteraction()
                Lifecycle.Event.ON_STOP -> presenter.onViewIsUnavailableForInteraction()
                Lifecycle.Event.ON_DESTROY -> presenter.unbindView()
                else -> Unit
            }
        })
        return presenter
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        goToFullScreenUseCase.onActivityResult(requestCode, resultCode, data)
}
