// Stand-in for ExoPlayer 2.11's Player interface (not served at that version): the members the app calls.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_ONE = 1;

    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }
    }

    interface VideoComponent {
        int getVideoScalingMode();

        void setVideoScalingMode(int videoScalingMode);
    }

    @Nullable
    VideoComponent getVideoComponent();

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    void seekTo(int windowIndex, long positionMs);

    void stop(boolean reset);

    void release();

    long getCurrentPosition();

    long getDuration();

    int getCurrentWindowIndex();
}
