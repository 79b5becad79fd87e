/*
 * Video player view operations: position, length and full-screen mode, starting, stopping, pausing
 * and releasing the player, seeking, and the close icon.
 */
package com.tortevo.mobile.core.video.view

interface ITortevoVideoPlayerView {
    val currentVideoTime: Long
    val totalVideoTime: Long
    val isFullScreenVideo: Boolean
    fun prepareAndStartPlayerIfAllowed()
    fun stopPlayer()
    fun releasePlayer()
    fun pausePlayer()
    fun seekToTime(time: Long)
    fun showPlayerView()
    fun showCloseIcon()
    fun hideCloseIcon()
}
