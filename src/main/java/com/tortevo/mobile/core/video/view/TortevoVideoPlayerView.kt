/*
 * Builds the video player screen from its arguments and wraps local playback and Cast playback in
 * a PlayerHolder. initViewComponents must run first: it sets the lateinit views and creates the
 * holder. Before that, the playback controls do nothing because of null-safe calls, and
 * showPlayerView would fail on the unset videoView. Button clicks and player readiness are
 * reported to the actions listener, which is the presenter. The starting position and autoplay
 * flag come from the arguments through a shared PlayerState.
 */
package com.tortevo.mobile.core.video.view

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.mediarouter.app.MediaRouteButton

import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.images.WebImage
import com.tortevo.mobile.base.R
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.core.video.PlayerHolder
import com.tortevo.mobile.core.video.PlayerState
import com.tortevo.mobile.core.video.listeners.IFullScreenVideoPlayer
import com.tortevo.mobile.core.video.listeners.TortevoVideoPlayerActionsListener
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.inject.scopes.ScreenScope

import timber.log.Timber

@ScreenScope
class TortevoVideoPlayerView constructor(val arguments: TortevoVideoPlayerArguments,
                                          val activity: Activity)
    : BaseView<TortevoVideoPlayerActionsListener>(R.layout.view_video_player), ITortevoVideoPlayerView {

    /**
     * This stays null until initViewComponents runs with a non-null root.
     */
    private var playerHolder: PlayerHolder? = null
    /**
     * When no holder or player exists, both times read as 0.
     */
    override val currentVideoTime: Long
        get() = playerHolder?.audioFocusPlayer?.getCurrentPosition() ?: 0
    override val totalVideoTime: Long
        get() = playerHolder?.audioFocusPlayer?.getDuration() ?: 0
    /**
     * Full-screen mode depends on the type of the host activity, not on an argument.
     */
    override val isFullScreenVideo: Boolean
        get() = activity is IFullScreenVideoPlayer

    private lateinit var videoView: PlayerView
    private lateinit var castControlView: PlayerControlView
    private lateinit var castItemBgImage: ImageView
    private lateinit var mediaRouteButton: MediaRouteButton

    /**
     * The same state object is handed to PlayerHolder and read again in showPlayerView. The
     * full-screen launch sets autoPlay and seekToTime so the new screen resumes playing from the
     * inline position.
     */
    private val playerState = PlayerState(position = arguments.seekToTime, whenReady = arguments.autoPlay)

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // A null root leaves every lateinit view unset and playerHolder null.
        if (rootView == null) return
        mediaRouteButton = rootView.findViewById(R.id.media_route_button)
        CastButtonFactory.setUpMediaRouteButton(viewContext, mediaRouteButton)
        videoView = rootView.findViewById(R.id.exoplayerview_activity_video)
        castControlView = rootView.findViewById(R.id.cast_control_view)
        castItemBgImage = rootView.findViewById(R.id.cast_item_bg_image)
        val videoIconUrl = arguments.videoIconUrl
        // The Cast background image is loaded only when an icon URL exists.
        videoIconUrl?.let { PicassoUtils.with(viewContext).load(Uri.parse(videoIconUrl)).into(castItemBgImage) }

        // This may be null when Cast is unavailable. The holder takes it as nullable.
        val castContext = getCastContext()
        val videoUri = Uri.parse(arguments.videoUrl)
        val mediaSource = createExtractorMediaSource(videoUri)
        val mediaQueueItem = getMediaQueueItem()
        playerHolder = PlayerHolder(castContext, viewContext, playerState, videoView, castControlView,
                castItemBgImage, mediaRouteButton, mediaSource, mediaQueueItem)

        // The full-screen button belongs to the PlayerView's controller layout, so it is looked up
        // on videoView rather than on the root.
        val fullscreenButton = videoView.findViewById<View>(R.id.full_screen) as ImageView
        val closeButton = rootView.findViewById<View>(R.id.image_close)

        // The times are read when the button is clicked, not when the listener is set.
        fullscreenButton.setOnClickListener { actionsListener.onFullScreenButtonToggled(currentVideoTime, totalVideoTime) }
        closeButton.setOnClickListener { actionsListener.onCloseButtonSelected(currentVideoTime, totalVideoTime) }

        if (arguments.isMinimalControls) {
            closeButton.visibility = View.GONE
            fullscreenButton.visibility = View.GONE
            rootView.findViewById<View>(R.id.exo_position).visibility = View.GONE
            rootView.findViewById<View>(R.id.exo_progress).visibility = View.GONE
            rootView.findViewById<View>(R.id.exo_duration).visibility = View.GONE
        }

        // This runs after the minimal-controls block, so a full-screen host shows the close button
        // even when minimal controls hid it.
        if (isFullScreenVideo) {
            closeButton.visibility = View.VISIBLE
            fullscreenButton.setImageResource(R.drawable.ic_egym_fullscreen_out)
        } else {
            closeButton.visibility = View.GONE
            fullscreenButton.setImageResource(R.drawable.ic_egym_fullscreen_in)
        }
    }

    override fun setActionsListener(actionsListener: TortevoVideoPlayerActionsListener?) {
        super.setActionsListener(actionsListener)
        // This is forwarded so the holder's playback events reach the same listener.
        playerHolder?.setActionsListener(actionsListener)
    }

    override fun prepareAndStartPlayerIfAllowed() { playerHolder?.start() }
    override fun stopPlayer() { playerHolder?.stop() }
    override fun releasePlayer() { playerHolder?.release() }
    /**
     * Pausing clears play-when-ready on the player.
     */
    override fun pausePlayer() { playerHolder?.audioFocusPlayer?.setPlayWhenReady(false) }
    override fun seekToTime(time: Long) { playerHolder?.seekTo(time) }

    override fun showPlayerView() {
        // With autoplay on, the controller overlay is hidden so it does not cover the video as it
        // starts.
        if (playerState.whenReady) {
            videoView.hideController()
        }
        rootView.visibility = View.VISIBLE
        // After 600 ms, the controller's root layout is stretched to fill the parent, and the
        // presenter is told the controls are ready. The presenter passes this on to the
        // initialization listener.
        rootView.postDelayed(object: Runnable {
            override fun run() {
                val root: ConstraintLayout = videoView.findViewById(R.id.root)
                root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                actionsListener.onVideoInitializedWithControllers()
            }
        }, 600)
    }

    override fun showCloseIcon() {
        rootView.findViewById<View>(R.id.image_close).visibility = View.VISIBLE
    }

    override fun hideCloseIcon() {
        rootView.findViewById<View>(R.id.image_close).visibility = View.GONE
    }

    /**
     * The URI is played as a progressive stream through an extractor-based ExoPlayer source.
     */
    private fun createExtractorMediaSource(mp4VideoUri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(viewContext, "exoplayer-learning")
        val factory = ExtractorMediaSource.Factory(dataSourceFactory)
        return factory.createMediaSource(mp4VideoUri)
    }

    /**
     * Any exception is logged and turned into null, so the player can still be built without Cast.
     */
    private fun getCastContext(): CastContext? {
        return try {
            CastContext.getSharedInstance(activity)
        } catch (e: Exception) {
            Timber.e(e, "Failed to get Cast context")
            null
        }
    }

    /**
     * Builds the Cast queue entry for the same URL as a buffered MP4 movie. It carries the title
     * and, when present, the icon as its image.
     */
    private fun getMediaQueueItem(): MediaQueueItem {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(MediaMetadata.KEY_TITLE, arguments.videoTitle)
        if (!arguments.videoIconUrl.isNullOrEmpty()) {
            movieMetadata.addImage(WebImage(Uri.parse(arguments.videoIconUrl)))
        }
        val mediaInfoBuilder = MediaInfo.Builder(arguments.videoUrl)
        mediaInfoBuilder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType(MimeTypes.VIDEO_MP4).setMetadata(movieMetadata)
        return MediaQueueItem.Builder(mediaInfoBuilder.build()).build()
    }
}
