package com.tortevo.mobile.core.video.listeners

import com.tortevo.mobile.core.video.model.VideoInfo
import com.tortevo.mobile.core.video.model.VideoPlayerException

/** Marks the activity that shows the video full screen. */
interface IFullScreenVideoPlayer

/**
 * Told once the widget is set up with its controllers.
 */
interface IVideoInitializedActionsListener {
    fun onVideoInitializedWithControllers()
}

/** What the host of a video widget hears of its playback. */
interface IVideoPlayerActionsListener {
    fun onVideoStarted(videoInfo: VideoInfo)
    fun onVideoPaused(videoInfo: VideoInfo)
    fun onVideoEnded(videoInfo: VideoInfo)
    fun onVideoPlaying(videoInfo: VideoInfo)
    /**
     * The error may be null, since not every interruption comes with a player failure.
     */
    fun onVideoInterrupted(videoInfo: VideoInfo, error: VideoPlayerException?)
    fun onExitFullScreen(currentPosition: Long, duration: Long)
}

/** Lets the host control the video widget. */
interface IVideoPlayerController {
    fun pauseVideo()
    fun seekToStart()
}

/** What the video widget's view and player report to its presenter. */
interface TortevoVideoPlayerActionsListener {
    fun onVideoStarted(videoInfo: VideoInfo)
    fun onVideoPaused(videoInfo: VideoInfo)
    fun onVideoEnded(videoInfo: VideoInfo)
    fun onVideoPlaying(videoInfo: VideoInfo)
    fun onVideoInterrupted(videoInfo: VideoInfo, error: VideoPlayerException?)
    fun onPlayerReady()
    /**
     * Both carry the position and duration at the moment of the tap.
     */
    fun onFullScreenButtonToggled(currentPosition: Long, duration: Long)
    fun onCloseButtonSelected(currentPosition: Long, duration: Long)
    fun onVideoInitializedWithControllers()
}
