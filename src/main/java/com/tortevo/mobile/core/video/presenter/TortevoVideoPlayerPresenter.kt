/*
 * Connects the video player view to screen navigation, the full-screen launcher and two optional
 * outside listeners. Each time the view becomes interactive, it registers a handler for the
 * full-screen result and asks the view to start playback. Playback events coming from the view are
 * passed on to the optional actions listener. The close and full-screen buttons behave differently
 * depending on whether the host is the full-screen screen. The player is stopped when the view
 * stops being interactive and released before the view is unbound.
 */
package com.tortevo.mobile.core.video.presenter

import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.video.listeners.IVideoInitializedActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerController
import com.tortevo.mobile.core.video.listeners.TortevoVideoPlayerActionsListener
import com.tortevo.mobile.core.video.model.FullScreenVideoResult
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.model.VideoInfo
import com.tortevo.mobile.core.video.model.VideoPlayerException
import com.tortevo.mobile.core.video.navigation.ITortevoVideoPlayerNavigation
import com.tortevo.mobile.core.video.view.ITortevoVideoPlayerView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class TortevoVideoPlayerPresenter constructor(val navigation: ITortevoVideoPlayerNavigation,
                                               val goToFullScreenUseCase: ActivityResultUseCase<TortevoVideoPlayerArguments, FullScreenVideoResult>,
                                               val initializationListener: IVideoInitializedActionsListener?,
                                               val videoPlayerActionsListener: IVideoPlayerActionsListener?,
                                               val arguments: TortevoVideoPlayerArguments?) : BasePresenter<ITortevoVideoPlayerView>(), TortevoVideoPlayerActionsListener, IVideoPlayerController {

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // When the full-screen screen returns, the inline player seeks to the position it reports
        // and tells the listener that full screen was left. A missing result or field goes through
        // orZero for both the seek and the listener values.
        goToFullScreenUseCase.retrieveResult { result ->
            view.seekToTime(result?.currentPosition.orZero())
            videoPlayerActionsListener?.onExitFullScreen(result?.currentPosition.orZero(), result?.duration.orZero())
        }
        // Playback start is delegated to the view, which hands it on to its player holder.
        view.prepareAndStartPlayerIfAllowed()
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        // This pairs with the start request above, so each interactive period starts the player
        // and then stops it.
        view.stopPlayer()
    }

    override fun unbindView() {
        // The player is released before the base unbind, while the view is still bound.
        view.releasePlayer()
        super.unbindView()
    }

    override fun onVideoEnded(videoInfo: VideoInfo) {
        videoPlayerActionsListener?.onVideoEnded(videoInfo)
    }

    override fun onVideoInterrupted(videoInfo: VideoInfo, error: VideoPlayerException?) {
        videoPlayerActionsListener?.onVideoInterrupted(videoInfo, error)
    }

    override fun onVideoPlaying(videoInfo: VideoInfo) {
        videoPlayerActionsListener?.onVideoPlaying(videoInfo)
    }

    override fun onVideoStarted(videoInfo: VideoInfo) {
        // A full-screen host shows the close icon again at every start.
        if (view.isFullScreenVideo) {
            view.showCloseIcon()
        }
        videoPlayerActionsListener?.onVideoStarted(videoInfo)
    }

    override fun onVideoPaused(videoInfo: VideoInfo) {
        videoPlayerActionsListener?.onVideoPaused(videoInfo)
    }

    override fun onPlayerReady() {
        view.showPlayerView()
    }

    /**
     * In full screen, the position and duration go back through navigation so the inline screen's
     * result handler can seek to that point. Inline, the full-screen screen is opened with a copy
     * of the arguments set to autoplay from the current position, for example seekToTime = 42000.
     * If the arguments are null, null is passed to the launcher.
     */
    override fun onFullScreenButtonToggled(currentPosition: Long, duration: Long) {
        if (view.isFullScreenVideo) {
            navigation.goBack(currentPosition, duration)
        } else {
            goToFullScreenUseCase.startForResult(arguments?.copy(autoPlay = true, seekToTime = currentPosition))
        }
    }

    /**
     * Inline, close does not leave the screen. It rewinds to 0, pauses and hides the icon.
     */
    override fun onCloseButtonSelected(currentPosition: Long, duration: Long) {
        if (view.isFullScreenVideo) {
            navigation.goBack(currentPosition, duration)
        } else {
            view.seekToTime(0)
            view.pausePlayer()
            view.hideCloseIcon()
        }
    }

    /**
     * The view calls this after the delayed layout step in showPlayerView.
     */
    override fun onVideoInitializedWithControllers() {
        initializationListener?.onVideoInitializedWithControllers()
    }

    /**
     * Pause and rewind are exposed to outside code through IVideoPlayerController.
     */
    override fun pauseVideo() {
        view.pausePlayer()
    }

    override fun seekToStart() {
        view.seekToTime(0)
    }
}
