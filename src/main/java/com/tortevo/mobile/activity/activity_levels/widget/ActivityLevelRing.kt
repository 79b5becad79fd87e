package com.tortevo.mobile.activity.activity_levels.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import kotlin.math.hypot

/**
 * A ring filled to the share of the level's points reached, with the level's number in its centre (the level
 * indicator icon) and a dot on the ring where the points keep the level (the maintain icon); each takes clicks.
 */
class ActivityLevelRing @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 24f; textSize = 64f; textAlign = Paint.Align.CENTER }
    private var maintainX = 0f
    private var maintainY = 0f

    var progress = 0f
    var maintainShare = 0f
    var level = ""
    var onLevelIndicatorClick: (() -> Unit)? = null
    var onMaintainIconClick: (() -> Unit)? = null

    /** [progress] and [maintainShare] are shares of the ring, from 0 to 1. */
    fun show(level: String, progress: Float, maintainShare: Float) {
        this.level = level
        // Clamping keeps the arc and the dot on the ring. For example, 1.3 draws a full ring.
        this.progress = progress.coerceIn(0f, 1f)
        this.maintainShare = maintainShare.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The 16px inset keeps the 24px stroke, which reaches 12px past the arc, inside the view.
        val box = RectF(16f, 16f, width - 16f, height - 16f)
        paint.style = Paint.Style.STROKE
        paint.color = Color.LTGRAY
        canvas.drawArc(box, 0f, 360f, false, paint)
        paint.color = BrandingColorFactory.getMainDynamicColor(context)
        // The arc starts at the top and runs clockwise. For example, progress 0.25 sweeps 90°, a
        // quarter of the ring.
        canvas.drawArc(box, -90f, 360f * progress, false, paint)
        paint.style = Paint.Style.FILL
        // A share of 0 puts the dot at the top. A share of 0.5 gives 90°, which is the bottom,
        // since the y axis points down.
        val angle = Math.toRadians(360.0 * maintainShare - 90)
        // The dot's place is kept for the touch test. Until the first draw it is the view's
        // top-left corner.
        maintainX = (box.centerX() + box.width() / 2 * Math.cos(angle)).toFloat()
        maintainY = (box.centerY() + box.height() / 2 * Math.sin(angle)).toFloat()
        canvas.drawCircle(maintainX, maintainY, 20f, paint)
        paint.color = Color.BLACK
        canvas.drawText(level, box.centerX(), box.centerY() + 24f, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // A touch ending within 48px of the dot counts as a maintain click. Anywhere else on
            // the view counts as the level indicator.
            if (hypot(event.x - maintainX, event.y - maintainY) < 48f) onMaintainIconClick?.invoke() else onLevelIndicatorClick?.invoke()
        }
        // Taking every event keeps the gesture on this view, so ACTION_UP arrives.
        return true
    }
}
