package com.tortevo.mobile.core.video.navigation

/**
 * The host activity implements this; otherwise the initializer supplies one that finishes it.
 */
interface ITortevoVideoPlayerNavigation {
    /** Leaves the full-screen video, handing back where it stood. */
    fun goBack(currentPosition: Long, duration: Long)
}
