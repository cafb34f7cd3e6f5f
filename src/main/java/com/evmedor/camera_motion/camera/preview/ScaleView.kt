/*
 * Custom view drawing tick marks from minIndex to maxIndex around a fixed center pointer and
 * moving the current value as the finger drags. Setters store a value and redraw; onTouchEvent
 * turns horizontal distance into a whole number of marks from the value at touch-down, and onDraw
 * places each mark by its distance from the current value. Set the ratio, minimum and maximum
 * before setNowIndex, which clamps against them.
 */
package com.evmedor.camera_motion.camera.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A horizontal ruler for picking a value between the minimum and maximum index. Its marks stand
 * scaleInterval pixels apart and one mark is worth 1 / scaleRatio; dragging it moves the value
 * mark by mark and reports each new value.
 */
class ScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun interface OnScaleChangeListener {
        fun onScaleChange(value: Double)
    }

    private val density = resources.displayMetrics.density
    private var ratio = 1.0
    private var minIndex = 0.0
    private var maxIndex = 0.0
    private var nowIndex = 0.0
    /**
     * The default gap between marks is 10 dp in pixels, restored by reset.
     */
    private var interval = (10 * density).toInt()
    private var listener: OnScaleChangeListener? = null
    private var downX = 0f
    private var downIndex = 0.0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = density }
    private val pointer = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x00, 0xA6, 0xBC); strokeWidth = 3 * density }

    /** The value of one mark. */
    private val step get() = 1 / ratio

    fun setScaleRatio(ratio: Double) {
        this.ratio = ratio
        invalidate()
    }

    fun setMinIndex(min: Double) {
        minIndex = min
        invalidate()
    }

    fun setMaxIndex(max: Double) {
        maxIndex = max
        invalidate()
    }

    fun setNowIndex(now: Double) {
        // coerceIn throws if minIndex is above maxIndex.
        nowIndex = now.coerceIn(minIndex, maxIndex)
        invalidate()
    }

    fun getNowIndex() = nowIndex

    fun setScaleInterval(interval: Int) {
        this.interval = interval
        invalidate()
    }

    /**
     * The ratio and the listener survive a reset.
     */
    fun reset() {
        minIndex = 0.0
        maxIndex = 0.0
        nowIndex = 0.0
        interval = (10 * density).toInt()
        invalidate()
    }

    fun setOnScaleChangeListener(listener: OnScaleChangeListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downIndex = nowIndex
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging to the left brings the higher marks under the pointer.
                val marks = ((downX - event.x) / interval).roundToInt()
                // With interval 30 and step 0.1, a 95 px drag to the left rounds 3.17 to 3 marks
                // and adds 0.3 to the touch-down value.
                val value = (downIndex + marks * step).coerceIn(minIndex, maxIndex)
                // The listener fires only when the clamped value changes, not on every move event.
                if (value != nowIndex) {
                    nowIndex = value
                    invalidate()
                    listener?.onScaleChange(value)
                }
            }
        }
        // Every event is consumed; up and cancel need no handling because the next ACTION_DOWN
        // resets downX and downIndex.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val center = width / 2f
        var mark = minIndex
        while (mark <= maxIndex) {
            // A mark 0.2 above a value of 5 with step 0.1 sits two intervals right of center;
            // marks outside the view are stepped over but not drawn.
            val x = center + ((mark - nowIndex) / step * interval).toFloat()
            if (x in 0f..width.toFloat()) canvas.drawLine(x, height * 0.4f, x, height.toFloat(), paint)
            mark += step
        }
        // Drawn last, so the pointer lies over the marks.
        canvas.drawLine(center, 0f, center, height.toFloat(), pointer)
    }
}
