/*
 * Declares how a screen places a video player into a container view from
 * TortevoVideoPlayerArguments; the returned IVideoPlayerController is the caller's handle on it,
 * and both listeners are optional.
 */
package com.tortevo.mobile.virtual_classes.video_details.listeners

import android.view.ViewGroup
import com.tortevo.mobile.core.video.listeners.IVideoInitializedActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerController
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments

/** Puts a video widget into a screen. */
interface IVideoPlayerInitializer {
    fun initVideoPlayer(
        container: ViewGroup,
        arguments: TortevoVideoPlayerArguments,
        listener: IVideoPlayerActionsListener?,
        initializationListener: IVideoInitializedActionsListener?
    ): IVideoPlayerController
}
