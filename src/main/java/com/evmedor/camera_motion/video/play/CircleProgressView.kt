/*
 * Draws a faint full ring with a coloured arc over it that grows clockwise from the top as
 * progress rises from 0 to 100. setProgress clamps the value and asks for a redraw, and onDraw
 * turns the value into the arc's sweep.
 */
package com.evmedor.camera_motion.video.play

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise with the progress, from 0 to 100. */
class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var progress = 0
        private set
    /**
     * Three dp in pixels, used both as the stroke width of both paints and as the inset of the
     * ring's box.
     */
    private val stroke = 3 * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.argb(0x50, 0xFF, 0xFF, 0xFF) }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.rgb(0x00, 0xA6, 0xBC) }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A stroke is centred on its oval, so an inset of one full stroke on every side keeps the
        // whole ring inside the view.
        val box = RectF(stroke, stroke, width - stroke, height - stroke)
        canvas.drawOval(box, track)
        // Starts at -90 degrees, the top, and sweeps 3.6 degrees per percent: 25 gives 90 degrees,
        // a quarter ring, and 100 gives the full circle.
        canvas.drawArc(box, -90f, progress * 3.6f, false, arc)
    }
}
