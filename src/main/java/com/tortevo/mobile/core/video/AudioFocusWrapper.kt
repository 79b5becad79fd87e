package com.tortevo.mobile.core.video

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * The player with audio focus: it asks for focus when playback is to start, and gives it up when
 * playback pauses, stops or focus goes to another app (which pauses it).
 */
class AudioFocusWrapper(
    audioAttributes: AudioAttributes,
    private val audioManager: AudioManager,
    private val player: SimpleExoPlayer
) : ExoPlayer by player {

    /**
     * A single request object is used, because abandoning focus must pass the same instance that
     * was requested. AudioFocusRequest needs API 26 or later.
     */
    private val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(audioAttributes)
        .setOnAudioFocusChangeListener { change ->
            if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // This goes through the override below, so focus is abandoned as well.
                setPlayWhenReady(false)
            }
        }
        .build()

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            // A denied request leaves playWhenReady unchanged, so playback doesn't start without
            // focus.
            if (audioManager.requestAudioFocus(focusRequest) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) return
        } else {
            audioManager.abandonAudioFocusRequest(focusRequest)
        }
        player.playWhenReady = playWhenReady
    }

    override fun stop(reset: Boolean) {
        audioManager.abandonAudioFocusRequest(focusRequest)
        player.stop(reset)
    }

    /**
     * Focus is given up first; after release the player is of no further use.
     */
    override fun release() {
        audioManager.abandonAudioFocusRequest(focusRequest)
        player.release()
    }
}
