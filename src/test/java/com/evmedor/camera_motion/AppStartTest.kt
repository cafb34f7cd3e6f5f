/*
 * Starts the app under Robolectric and checks what the App object set up when it was created: the
 * video download folder exists and its multicast lock is held. It then runs the splash screen on
 * the main looper and pins down the splash delay: the splash is still open after 900 ms, and 200
 * ms later it has started MainActivity and is finishing.
 */
package com.evmedor.camera_motion

import org.robolectric.RuntimeEnvironment
import com.evmedor.camera_motion.main.MainActivity
import com.evmedor.camera_motion.main.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appCreatesItsServicesAndSplashOpensMainAfterOneSecond() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(File(download.DownloadConfig.getVideoDir()).isDirectory)
        assertTrue(app.multicastLock!!.isHeld)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Each idle call moves Robolectric's clock forward by the given amount, so together the
        // two calls place the hand-off between 900 and 1100 ms.
        ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertFalse(splash.isFinishing)
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
