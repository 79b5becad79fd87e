package com.tortevo.mobile.core.video

/** Where playback stands, kept while the player is stopped. */
class PlayerState(var position: Long = 0, var window: Int = 0, var whenReady: Boolean = false)
