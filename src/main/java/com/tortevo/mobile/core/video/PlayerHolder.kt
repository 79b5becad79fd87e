/*
 * Plays one video either locally, through an ExoPlayer wrapped in AudioFocusWrapper, or remotely
 * through a CastPlayer, and switches the current player as cast sessions start and end. The
 * constructor builds both players, binds the local one to playerView, and picks the cast player if
 * a session already exists. start() and stop() restore and save position, window and
 * play-when-ready through the shared PlayerState, so stop() must run before a later start() for
 * playback to resume where it left off. One event listener turns playback states into
 * actionsListener callbacks and runs a 25-second progress timer while playing, and release() shuts
 * both players down.
 */
package com.tortevo.mobile.core.video

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.view.View
import android.widget.ImageView
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.video.listeners.TortevoVideoPlayerActionsListener
import com.tortevo.mobile.core.video.model.VideoInfo
import com.tortevo.mobile.core.video.model.VideoPlayerException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * castContext may be null, in which case no CastPlayer is created and the local player is the only
 * one ever current.
 */
class PlayerHolder(private val castContext: CastContext?,
                   private val context: Context,
                   private val playerState: PlayerState,
                   private val playerView: PlayerView,
                   private val castControlView: PlayerControlView,
                   private val castItemBgImage: ImageView,
                   private val mediaRouteButton: MediaRouteButton,
                   private val mediaSource: MediaSource,
                   private val mediaQueueItem: MediaQueueItem) : SessionAvailabilityListener {
    /**
     * When null, every playback callback is dropped.
     */
    private var actionsListener: TortevoVideoPlayerActionsListener? = null
    /**
     * At most one ticker runs, because startTimerUpdates disposes the old one before creating the
     * next.
     */
    private var timerSubscription: Disposable? = null
    private var castPlayer: CastPlayer? = null
    private var currentPlayer: Player? = null
    /**
     * Window index last loaded or observed, or INDEX_UNSET while idle, ended or released;
     * setCurrentPlayer checks the outgoing player's window against it before carrying a position
     * over.
     */
    private var currentItemIndex = C.INDEX_UNSET
    /**
     * The SimpleExoPlayer is bound to playerView inside apply, before it is wrapped with media
     * audio attributes and the system AudioManager.
     */
    val audioFocusPlayer: ExoPlayer = AudioFocusWrapper(AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA).build(),
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
        SimpleExoPlayer.Builder(context).build().apply {
            playerView.player = this
        })
    val playerEventListener: Player.EventListener = object : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {
            Timber.e("Video Player error. %s", error.toString())
            // The timer is stopped after the error is reported, so no progress ticks follow a
            // failure.
            actionsListener?.onVideoInterrupted(videoInfo, VideoPlayerException(VideoPlayerException.fromType(error)))
            stopTimerUpdates()
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The tracked index is refreshed on every state change, so it is already INDEX_UNSET
            // by the time IDLE or ENDED is handled.
            updateCurrentItemIndex()
            when (playbackState) {
                Player.STATE_READY -> {
                    actionsListener?.onPlayerReady()
                    updateMediaRouteButtonVisibility()

                    // READY with playWhenReady true means playing; a pause arrives as READY with
                    // false, which reports onVideoPaused and stops the ticker.
                    if (playWhenReady) {
                        actionsListener?.onVideoStarted(videoInfo)
                        startTimerUpdates()
                    } else {
                        actionsListener?.onVideoPaused(videoInfo)
                        stopTimerUpdates()
                    }
                }
                Player.STATE_BUFFERING -> {
                    // doing nothing for now...
                }
                Player.STATE_ENDED -> {
                    stopTimerUpdates()
                    actionsListener?.onVideoEnded(videoInfo)
                }
                Player.STATE_IDLE -> {
                    stopTimerUpdates()
                }
            }
        }
    }

    init {
        // Skipped when the player exposes no video component.
        audioFocusPlayer.videoComponent?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

        if (castContext != null) {
            castPlayer = CastPlayer(castContext)
            castPlayer?.setSessionAvailabilityListener(this)
            castControlView.player = castPlayer
        }

        // A session that already exists at construction makes the cast player current; otherwise
        // the local player is used.
        setCurrentPlayer(if (castPlayer?.isCastSessionAvailable == true) castPlayer!! else audioFocusPlayer)
    }

    fun setActionsListener(actionsListener: TortevoVideoPlayerActionsListener?) {
        this.actionsListener = actionsListener
    }

    fun start() {
        if (currentPlayer == audioFocusPlayer) {
            // Only the local player takes a MediaSource; the cast player is loaded with queue
            // items in setCurrentItem.
            audioFocusPlayer.prepare(ConcatenatingMediaSource(mediaSource))
        }
        currentPlayer?.playWhenReady = playerState.whenReady
        currentPlayer?.seekTo(playerState.window, playerState.position)
        attachLogging(currentPlayer)
    }

    fun stop() {
        // State is read before the local player is stopped with reset, which would clear it; with
        // no player, position and window become 0.
        playerState.position = currentPlayer?.currentPosition.orZero()
        playerState.window = currentPlayer?.currentWindowIndex.orZero()
        playerState.whenReady = currentPlayer?.playWhenReady ?: false
        // Only the local player is stopped; the cast player keeps its session and media.
        if (currentPlayer == audioFocusPlayer) {
            currentPlayer?.stop(true)
        }
    }

    fun release() {
        currentItemIndex = C.INDEX_UNSET
        // Both players are released, whichever is current, and the cast player stops reporting
        // sessions to this holder.
        castPlayer?.setSessionAvailabilityListener(null)
        castPlayer?.release()
        audioFocusPlayer.release()
        stopTimerUpdates()
    }

    fun seekTo(seekTo: Long) {
        playerState.position = seekTo
        // Always seeks the local player, even while casting, and saves the position for the next
        // start().
        audioFocusPlayer.seekTo(seekTo)
    }

    private fun attachLogging(player: Player?) {
        player?.run {
            // Removing first keeps repeated start() calls from registering the listener twice.
            removeListener(playerEventListener)
            addListener(playerEventListener)
        }
    }

    private fun startTimerUpdates() {
        timerSubscription?.dispose()
        // The first tick comes 25 seconds after the start, and ticks are delivered on the main
        // thread.
        timerSubscription = Observable.interval(25, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                actionsListener?.onVideoPlaying(videoInfo)
            }
    }

    private fun stopTimerUpdates() {
        timerSubscription?.dispose()
    }

    /**
     * Always read from the local player, even while casting. For example, a position of 61500 ms
     * and a duration of 185000 ms give 61 seconds elapsed of 185.
     */
    private val videoInfo: VideoInfo
        get() {
            val elapsedSeconds = (audioFocusPlayer.currentPosition / 1000)
            val totalVolume = streamVolumeLevel
            val totalLength = (audioFocusPlayer.duration / 1000)
            return VideoInfo(elapsedSeconds.toInt(), totalVolume, totalLength)
        }

    private val streamVolumeLevel: Int
        get() {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Integer percentage of the music stream's maximum: volume 7 of 15 gives 700 / 15 =
            // 46.
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        }

    override fun onCastSessionAvailable() {
        castPlayer?.run {
            setCurrentPlayer(this)
        }
    }

    override fun onCastSessionUnavailable() {
        setCurrentPlayer(audioFocusPlayer)
    }

    private fun updateMediaRouteButtonVisibility() {
        // Visibility follows the button's enabled state at the moment the player became ready.
        mediaRouteButton.visibility = if (mediaRouteButton.isEnabled) View.VISIBLE else View.GONE
    }

    private fun updateCurrentItemIndex() {
        val playbackState: Int? = currentPlayer?.playbackState
        // IDLE or ENDED gives INDEX_UNSET; otherwise the current window, or -1 when no player is
        // set.
        currentItemIndex = if (listOf(Player.STATE_IDLE, Player.STATE_ENDED).contains(playbackState)) C.INDEX_UNSET else currentPlayer?.currentWindowIndex ?: -1
    }

    private fun setCurrentPlayer(currentPlayer: Player) {
        // Returning early for the same player avoids stopping and reloading playback that is
        // already running.
        if (this.currentPlayer == currentPlayer) {
            return
        }
        if (currentPlayer == audioFocusPlayer) {
            playerView.visibility = View.VISIBLE
            castControlView.hide()
            castItemBgImage.setGone()
        } else {
            playerView.visibility = View.GONE
            castControlView.show()
            castItemBgImage.setVisible()
        }
        // These defaults mean nothing is resumed unless the outgoing player has a usable state.
        var playbackPosition = C.TIME_UNSET
        var currentWindowIndex = C.INDEX_UNSET
        var playWhenReady = false

        this.currentPlayer?.run {
            val playbackState = this.playbackState
            // Ended playback carries nothing over, so the new player is left without a loaded
            // item.
            if (playbackState != Player.STATE_ENDED) {
                playbackPosition = currentPosition
                playWhenReady = this.playWhenReady
                currentWindowIndex = this.currentWindowIndex
                // A mismatch drops the position and falls back to the tracked index: old window 1
                // against tracked 0 resumes item 0 from its default position.
                if (currentWindowIndex != currentItemIndex) {
                    playbackPosition = C.TIME_UNSET
                    currentWindowIndex = currentItemIndex
                }
            }
            // The outgoing player is stopped and reset before the new one takes over, so the two
            // never play at once.
            stop(true)
        }
        this.currentPlayer = currentPlayer
        // Media queue management.
        if (currentPlayer == audioFocusPlayer) {
            // The local player must be prepared again because the reset, or the earlier stop(),
            // cleared its media.
            audioFocusPlayer.prepare(ConcatenatingMediaSource(mediaSource))
        }
        // Playback transition.
        if (currentWindowIndex != C.INDEX_UNSET) {
            // Both position and playWhenReady carry over only when a window index survived the
            // checks above.
            setCurrentItem(currentWindowIndex, playbackPosition, playWhenReady)
        }
    }

    private fun setCurrentItem(itemIndex: Int, playbackPositionMs: Long, playWhenReady: Boolean) {
        currentItemIndex = itemIndex
        currentPlayer.run {
            if (currentPlayer == castPlayer) {
                castPlayer?.run {
                    // Cast always loads the single mediaQueueItem at index 0 with repeat-one, so
                    // itemIndex and playWhenReady take no part here.
                    loadItems(arrayOf(mediaQueueItem), 0, playbackPositionMs, Player.REPEAT_MODE_ONE)
                }
            } else {
                currentPlayer?.seekTo(itemIndex, playbackPositionMs)
                currentPlayer?.playWhenReady = playWhenReady

            }
        }
    }
}
