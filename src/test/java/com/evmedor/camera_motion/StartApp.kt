/*
 * Launches the app under Robolectric with native graphics and saves a picture of each screen it
 * reaches. runUntil pumps the main looper in 100 ms slices until a condition holds or a wall-clock
 * deadline passes, and shot draws an activity's decor view into a bitmap and writes it as a PNG.
 * start needs the splash to start MainActivity and finish. It then builds MainActivity from that
 * same intent and needs STATE_CONNECTED within 15 seconds.
 */
package com.evmedor.camera_motion

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import app.camera.session.CameraManager
import com.evmedor.camera_motion.main.MainActivity
import com.evmedor.camera_motion.main.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The start command: the app starts as Android would start it (App, then the launcher activity,
 * then the main looper), against the stand-ins on loopback, and a PNG of each screen it reaches
 * is written to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : StandInTest() {
    companion object {
        /** Runs the main looper until done() holds or the time is up. */
        fun runUntil(seconds: Int, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (!done() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
            }
            // done() is asked once more, so a condition met in the last slice still gives true
            // although the loop ended on the deadline.
            return done()
        }

        fun shot(activity: Activity, name: String) {
            val view = activity.window.decorView
            // A view that is not yet laid out has a side of 0, and createBitmap throws for that,
            // so each side is at least 1 pixel.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("reached ${activity.javaClass.simpleName}: ${file.path}")
        }
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shot(splash, "1-splash")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue("camera connected", runUntil(15) { CameraManager.getConnectionState() == CameraManager.STATE_CONNECTED })
        // A condition that never holds makes this a plain two-second wait for posted work, and its
        // false result is ignored.
        runUntil(2) { false }
        shot(main, "2-main")
    }
}
