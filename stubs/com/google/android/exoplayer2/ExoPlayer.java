// Stand-in for ExoPlayer 2.11's ExoPlayer interface (not served at that version): the members the app calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
    void prepare(MediaSource mediaSource);
}
