/*
 * Robolectric tests for the in-page video player and its full-screen activity. A minimal MP4 file
 * gives the player a known duration. Every host callback is recorded as a string in events. The
 * main looper clock and an Rx TestScheduler are advanced together, so progress callbacks fire at
 * known positions.
 */
package com.tortevo.mobile.core.video

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListener
import com.tortevo.mobile.core.video.model.FullScreenVideoResult
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.model.VideoInfo
import com.tortevo.mobile.core.video.model.VideoPlayerException
import java.io.File
import java.nio.ByteBuffer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An MP4 file with only its movie header: [durationMs] long. */
fun mp4(durationMs: Int): File = File.createTempFile("video", ".mp4").apply {
    // 36 bytes: a moov box of size 36 holding a 28-byte mvhd box, whose version/flags, creation
    // and modification times are 0, timescale is 1000 and duration follows in those units, so the
    // duration is in milliseconds.
    writeBytes(ByteBuffer.allocate(36).putInt(36).put("moov".toByteArray()).putInt(28).put("mvhd".toByteArray())
        .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(durationMs).array())
}

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private val events = mutableListOf<String>()
    /**
     * Each callback appends its kind and a number, so the order and values of all calls can be
     * checked with one list comparison.
     */
    private val host = object : IVideoPlayerActionsListener {
        override fun onVideoStarted(videoInfo: VideoInfo) { events += "started ${videoInfo.totalLength}" }
        override fun onVideoPaused(videoInfo: VideoInfo) { events += "paused ${videoInfo.elapsedSeconds}" }
        override fun onVideoEnded(videoInfo: VideoInfo) { events += "ended ${videoInfo.elapsedSeconds}" }
        override fun onVideoPlaying(videoInfo: VideoInfo) { events += "playing ${videoInfo.elapsedSeconds}" }
        override fun onVideoInterrupted(videoInfo: VideoInfo, error: VideoPlayerException?) { events += "interrupted ${error?.type}" }
        override fun onExitFullScreen(currentPosition: Long, duration: Long) { events += "back at $currentPosition" }
    }
    private val rxTime = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val initializer = VideoPlayerInitializer(activity)
    private val container = FrameLayout(activity).also { activity.setContentView(it) }

    private fun play(file: File, autoPlay: Boolean = true) =
        initializer.initVideoPlayer(container, TortevoVideoPlayerArguments(file.path, autoPlay = autoPlay), host, null)

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /**
     * Advances the main looper's clock, which drives the player's own position.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun theWidgetPlaysTheVideoToItsEndAndTellsTheHost() {
        play(mp4(60_000))
        awaitMain { events.isNotEmpty() }
        assertEquals(View.VISIBLE, container.getChildAt(0).visibility)
        // Each round moves both the player and the Rx clock on by 25 s, which gives progress
        // reports at 25 and 50 seconds.
        repeat(2) {
            idle(25_000)
            rxTime.advanceTimeBy(25, TimeUnit.SECONDS)
            idle(1)
        }
        // 11 more seconds take the position from 50 past the 60-second end.
        idle(11_000)
        assertEquals(listOf("started 60", "playing 25", "playing 50", "ended 60"), events)
    }

    @Test
    fun aFileThatIsNoVideoInterruptsPlayback() {
        play(File.createTempFile("video", ".mp4").apply { writeText("not a video") })
        awaitMain { events.isNotEmpty() }
        // A file that holds text is reported as an interruption with error type SOURCE.
        assertEquals(listOf("interrupted SOURCE"), events)
    }

    @Test
    fun fullScreenOpensAtThePositionAndComesBackToIt() {
        play(mp4(60_000))
        awaitMain { events.isNotEmpty() }
        idle(5_000)
        container.findViewById<View>(R.id.full_screen).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val args = started.intent.getParcelableExtra<TortevoVideoPlayerArguments>(TortevoFullScreenVideoActivity.EXTRA_ARGUMENTS)!!
        // After 5 s of playback, the full-screen intent asks to seek to 5000 ms.
        assertEquals(5L, args.seekToTime / 1000)

        val fullScreen = Robolectric.buildActivity(TortevoFullScreenVideoActivity::class.java, started.intent).setup().get()
        // The close button is awaited because it becomes visible only once the full-screen player
        // is ready.
        awaitMain { fullScreen.findViewById<View>(R.id.image_close)?.visibility == View.VISIBLE }
        fullScreen.findViewById<View>(R.id.image_close).performClick()
        val result = shadowOf(fullScreen).resultIntent.getParcelableExtra<FullScreenVideoResult>(TortevoFullScreenVideoActivity.EXTRA_RESULT)!!
        assertEquals(5L, result.currentPosition!! / 1000)
        // The result is fed back with the full-screen request code, and the host is then told the
        // position it came back at.
        initializer.onActivityResult(GoToFullScreenUseCase.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(TortevoFullScreenVideoActivity.EXTRA_RESULT, result))
        assertTrue(events.contains("back at ${result.currentPosition}"))
    }

    @Test
    fun theHostPausesAndRewindsItAndWithoutPlayServicesItPlaysLocally() {
        val controller = play(mp4(60_000))
        awaitMain { events.isNotEmpty() }
        idle(5_000)
        controller.pauseVideo()
        controller.seekToStart()
        // Pausing reports the 5 s elapsed before the rewind.
        assertEquals("paused 5", events.last())
        container.findViewById<View>(R.id.full_screen).performClick()
        val args = shadowOf(activity).nextStartedActivityForResult.intent
            .getParcelableExtra<TortevoVideoPlayerArguments>(TortevoFullScreenVideoActivity.EXTRA_ARGUMENTS)!!
        // After seekToStart, full screen opens at position 0.
        assertEquals(0L, args.seekToTime)
        // No Google Play services here: the Cast context can't be had, so the local player stays in view.
        assertEquals(View.VISIBLE, container.findViewById<View>(R.id.exoplayerview_activity_video).visibility)
        assertEquals(View.GONE, container.findViewById<View>(R.id.cast_control_view).visibility)
    }
}
