/*
 * Writes a two-line crash log into the app's files directory, makes the build fingerprint look
 * like an emulator and starts the splash screen. After one second the splash must have opened
 * ShowCrushLogActivity rather than the main screen. That viewer is then built from the same intent
 * and must show each log line as its own TextView in content_ll. The log file must be gone once it
 * has been shown.
 */
package com.evmedor.camera_motion

import android.widget.LinearLayout
import android.widget.TextView
import app.util.CrashLogUtil
import com.evmedor.camera_motion.main.ShowCrushLogActivity
import com.evmedor.camera_motion.main.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CrashLogTest {
    @Test
    fun onAnEmulatorTheSplashOpensThePendingCrashLogWhichIsShownOnceThenDeleted() {
        val app = RuntimeEnvironment.getApplication()
        // The file name comes from CrashLogUtil, so the test writes to the same place the app
        // reads from.
        val log = File(app.filesDir, CrashLogUtil.getDebugLogFileName()).apply { writeText("boom\nat here\n") }
        // An emulator-like fingerprint is the case in which the splash opens the pending log.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/emulator")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(ShowCrushLogActivity::class.java.name, intent.component!!.className)

        val viewer = Robolectric.buildActivity(ShowCrushLogActivity::class.java, intent).setup().get()
        val lines = viewer.findViewById<LinearLayout>(R.id.content_ll)!!
        // The trailing newline adds no empty row: two lines go in and two rows come out.
        assertEquals(listOf("boom", "at here"), (0 until lines.childCount).map { (lines.getChildAt(it) as TextView).text.toString() })
        assertFalse(log.exists())
    }
}
