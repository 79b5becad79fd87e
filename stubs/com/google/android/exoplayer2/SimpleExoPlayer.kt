// Stand-in for ExoPlayer 2.11's SimpleExoPlayer (not served at that version), with a plain renderer:
// it loads the media source off the main thread, then "plays" it by the clock (no frames or sound),
// reporting states and errors to its listeners on the main thread as ExoPlayer does.
package com.google.android.exoplayer2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.exoplayer2.source.MediaSource
import java.io.IOException
import java.util.concurrent.Executors

class SimpleExoPlayer private constructor() : ExoPlayer, Player.VideoComponent {

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build() = SimpleExoPlayer()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<Player.EventListener>()
    private var state = Player.STATE_IDLE
    private var playWhenReady = false
    private var durationMs = C.TIME_UNSET
    private var positionMs = 0L
    private var playingSince = -1L
    private var loadCount = 0
    private var scalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
    private val endRunnable = Runnable { settle(); changeState(Player.STATE_ENDED) }

    override fun getVideoComponent(): Player.VideoComponent = this
    override fun getVideoScalingMode() = scalingMode
    override fun setVideoScalingMode(videoScalingMode: Int) { scalingMode = videoScalingMode }

    override fun addListener(listener: Player.EventListener) { listeners += listener }
    override fun removeListener(listener: Player.EventListener) { listeners -= listener }

    override fun prepare(mediaSource: MediaSource) {
        val load = ++loadCount
        durationMs = C.TIME_UNSET
        changeState(Player.STATE_BUFFERING)
        loader.execute {
            val result = try {
                Result.success(mediaSource.load())
            } catch (e: IOException) {
                Result.failure(ExoPlaybackException.createForSource(e))
            } catch (e: RuntimeException) {
                Result.failure(ExoPlaybackException.createForUnexpected(e))
            }
            handler.post {
                if (load != loadCount) return@post
                result.onSuccess { durationMs = it; changeState(Player.STATE_READY) }
                result.onFailure { error ->
                    changeState(Player.STATE_IDLE)
                    listeners.toList().forEach { it.onPlayerError(error as ExoPlaybackException) }
                }
            }
        }
    }

    override fun getPlaybackState() = state
    override fun getPlayWhenReady() = playWhenReady

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (this.playWhenReady == playWhenReady) return
        settle()
        this.playWhenReady = playWhenReady
        changeState(state)
    }

    override fun seekTo(positionMs: Long) = seekTo(0, positionMs)

    override fun seekTo(windowIndex: Int, positionMs: Long) {
        this.positionMs = if (positionMs == C.TIME_UNSET) 0 else positionMs.coerceAtLeast(0)
        if (durationMs != C.TIME_UNSET) this.positionMs = this.positionMs.coerceAtMost(durationMs)
        playingSince = -1
        if (state == Player.STATE_ENDED) changeState(Player.STATE_READY) else schedule()
    }

    override fun stop(reset: Boolean) {
        settle()
        loadCount++
        if (reset) {
            positionMs = 0
            durationMs = C.TIME_UNSET
        }
        changeState(Player.STATE_IDLE)
    }

    override fun release() {
        stop(true)
        listeners.clear()
    }

    override fun getCurrentPosition(): Long =
        if (playingSince < 0) positionMs
        else (positionMs + SystemClock.elapsedRealtime() - playingSince).coerceAtMost(durationMs)

    override fun getDuration() = durationMs
    override fun getCurrentWindowIndex() = 0

    /** Takes the time played so far into the position. */
    private fun settle() {
        positionMs = currentPosition
        playingSince = -1
    }

    private fun changeState(newState: Int) {
        state = newState
        schedule()
        listeners.toList().forEach { it.onPlayerStateChanged(playWhenReady, state) }
    }

    /** While ready and playing, the clock runs and the end is due at the duration. */
    private fun schedule() {
        handler.removeCallbacks(endRunnable)
        if (state == Player.STATE_READY && playWhenReady) {
            if (playingSince < 0) playingSince = SystemClock.elapsedRealtime()
            handler.postDelayed(endRunnable, (durationMs - currentPosition).coerceAtLeast(0))
        } else {
            playingSince = -1
        }
    }

    private companion object {
        val loader = Executors.newSingleThreadExecutor { Thread(it, "player-loader").apply { isDaemon = true } }
    }
}
