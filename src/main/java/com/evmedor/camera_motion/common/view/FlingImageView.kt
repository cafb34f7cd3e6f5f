/*
 * Turns fling gestures on an image into events. The two-argument constructor creates a gesture
 * detector with the view as its listener and installs a TouchListener that feeds it every touch.
 * onFling then fires one direction event per axis from the sign of the velocity. The other gesture
 * callbacks do nothing.
 */
package com.evmedor.camera_motion.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GestureDetectorCompat
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class FlingImageView : AppCompatImageView, GestureDetector.OnGestureListener {
    constructor(context: Context) : super(context)
    /**
     * Only this constructor sets up fling detection; the others leave gestureDetector null and
     * install no touch listener.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gestureDetector = GestureDetectorCompat(context, this)
        setOnTouchListener(TouchListener())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Hands every touch to the fling detector, then to the view's own onTouchEvent, and returns
     * the latter's result as the consumed flag.
     */
    class TouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            (v as FlingImageView).gestureDetector?.onTouchEvent(event)
            return v.onTouchEvent(event)
        }
    }

    private var gestureDetector: GestureDetectorCompat? = null
    var flingUp = SingleLiveEvent<Boolean>()
    var flingDown = SingleLiveEvent<Boolean>()
    var flingLeft = SingleLiveEvent<Boolean>()
    var flingRight = SingleLiveEvent<Boolean>()

    /**
     * TouchListener ignores this result, so whether the rest of a gesture reaches the detector
     * depends on the view's own onTouchEvent consuming the down event.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    /**
     * Each axis is checked on its own: a fling up and to the left fires flingLeft, then flingUp,
     * and a zero velocity on an axis fires nothing for that axis.
     */
    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        when {
            velocityX < 0 -> {
                flingLeft.call()
            }
            velocityX > 0 -> {
                flingRight.call()
            }
        }
        when {
            velocityY < 0 -> {
                flingUp.call()
            }
            velocityY > 0 -> {
                flingDown.call()
            }
        }
        return true
    }
}
