/*
 * Tests four custom views with hand-made MotionEvents and layouts: the toggle's end state, the
 * fling detector on FlingImageView, ending a slide in SlideRecyclerView, and CameraLinearLayout's
 * resize. Only the list is put into an activity, because it needs real layout to create its rows.
 * Time moves forward by idling Robolectric's main looper, and touch events carry explicit
 * timestamps relative to one start time.
 */
package com.evmedor.camera_motion

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evmedor.camera_motion.common.view.CameraLinearLayout
import com.evmedor.camera_motion.common.view.FlingImageView
import com.evmedor.camera_motion.video.preview.SlideRecyclerView
import com.evmedor.camera_motion.view.ToogleButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    /**
     * Reads the application on every use, so each test gets the one Robolectric made for it.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aToggleTurnedBackDuringItsRunEndsAtTheLastRequest() {
        val toggle = ToogleButton(context)
        // The second call arrives before the toggle's run ends; after one second the state must
        // match the second call.
        toggle.setChecked(true)
        toggle.setChecked(false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(ToogleButton.STATE_UNCHECKED, toggle.state)
    }

    @Test
    fun aFlingOnTheHeadReachesItsDetector() {
        val head = FlingImageView(context, null)
        var ups = 0
        head.flingUp.observeForever { ups++ }
        val t = SystemClock.uptimeMillis()
        // The finger moves up 80 px, from y 90 to 10, within 20 ms; this must count as exactly one
        // upward fling.
        head.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 90f, 0))
        head.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 20f, 50f, 0))
        head.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 20f, 10f, 0))
        assertEquals(1, ups)
    }

    @Test
    fun aSlideThatTheSystemCancelsEnds() {
        val list = SlideRecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(LinearLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40)
                // Each row is a 300 px clickable part followed by a 50 px part to its right.
                addView(View(context).apply { isClickable = true }, LinearLayout.LayoutParams(300, 40))
                addView(View(context), LinearLayout.LayoutParams(50, 40))
            }) {}
        }
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(list)
        ShadowLooper.idleMainLooper()
        val t = SystemClock.uptimeMillis()
        fun touch(dt: Long, action: Int, x: Float) = list.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, 20f, 0))
        // The down event and two moves take the finger 80 px to the left over 600 ms, which must
        // start a slide.
        touch(0, MotionEvent.ACTION_DOWN, 200f)
        touch(300, MotionEvent.ACTION_MOVE, 150f)
        touch(600, MotionEvent.ACTION_MOVE, 120f)
        assertTrue(list.isSliding)
        // A cancel in place of an up must still end the slide.
        touch(900, MotionEvent.ACTION_CANCEL, 120f)
        assertFalse(list.isSliding)
    }

    @Test
    fun theMessageBoxGrowsFromItsOwnSize() {
        val parent = LinearLayout(context)
        val box = CameraLinearLayout(context)
        parent.addView(box, LinearLayout.LayoutParams(160, 90))
        // Lays out the parent at 320 by 470, so the box has a parent size before applyHeight.
        parent.layout(0, 0, 320, 470)
        box.maxHeight = 400
        // Height grows by 36 from the box's own 90 to 126, and width keeps the 160:90 ratio: 160 ×
        // 126 / 90 = 224; maxHeight 400 does not cap this.
        box.applyHeight(36)
        assertEquals(126, box.layoutParams.height)
        assertEquals(224, box.layoutParams.width)
    }
}
