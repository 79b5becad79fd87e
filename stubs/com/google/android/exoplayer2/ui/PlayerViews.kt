// Stand-in for ExoPlayer 2.11's ui.PlayerView and ui.PlayerControlView (not served at that version):
// plain frames that hold their player; the controls inside are the layout's own children.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var player: Player? = null

    /** Hides the controls: the children of this frame, except the video surface (none here). */
    fun hideController() {
        for (i in 0 until childCount) getChildAt(i).visibility = View.GONE
    }
}

class PlayerControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var player: Player? = null

    /**
     * Stays visible until hide(), unlike ExoPlayer, which hides after the show timeout.
     */
    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
