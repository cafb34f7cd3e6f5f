/*
 * Drives the main screen's camera tab while the camera from standIns connects, goes away and comes
 * back. It checks that the connect button text and the Wi-Fi icon follow the CameraManager
 * connection state. It checks the clock the app sends on reconnect, the toast for a camera held by
 * another phone, and where the connect button leads in each state. It also checks that each drawer
 * row opens its screen and hides the drawer. Waits use runUntil with a limit, and the fragment,
 * guide and drawer are looked up through their fragment managers and tags.
 */
package com.evmedor.camera_motion

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.camera.session.CameraManager
import com.evmedor.camera_motion.StartApp.Companion.runUntil
import com.evmedor.camera_motion.camera.preview.CameraPreviewActivity
import com.evmedor.camera_motion.device.DeviceInfoActivity
import com.evmedor.camera_motion.main.CameraFragment
import com.evmedor.camera_motion.main.MainActivity
import com.evmedor.camera_motion.suggestion.SuggestionActivity
import com.evmedor.camera_motion.teaching.TeachingActivity
import com.evmedor.camera_motion.upgrade.UpgradeHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CameraTabTest : StandInTest() {
    /**
     * Waits up to 60 for the connection, then runs runUntil for its full limit of 1, because its
     * condition is never true, so that queued connection work runs before the UI is read.
     */
    private fun connectedMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(runUntil(60) { CameraManager.getConnectionState() == CameraManager.STATE_CONNECTED })
        runUntil(1) { false }
        return activity
    }

    /**
     * The camera tab is the first child fragment of the fragment_man host; it must already be
     * attached, or the !! or the cast fails.
     */
    private fun tab(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_man)!!.childFragmentManager.fragments[0] as CameraFragment

    /**
     * Row 1 is the drawer root's first child, and rows 2 and up are lv2's children counted from 0;
     * for example, n = 3 picks lv2's child 1.
     */
    private fun drawerItem(dialog: DialogFragment, n: Int) = (dialog.requireView() as android.view.ViewGroup).let { root -> if (n == 1) root.getChildAt(0) else root.findViewById<android.view.ViewGroup>(R.id.lv2).getChildAt(n - 2) }

    @Test
    fun theTabFollowsTheCameraAsItGoesAwayAndComesBack() {
        val activity = connectedMain()
        val connect = activity.findViewById<TextView>(R.id.connect_button_anchor)!!
        val wifi = activity.findViewById<ImageView>(R.id.iv_wifi)!!
        // Connected state: the button shows enter_camera and the icon is wifi_connect.
        assertEquals(activity.getString(R.string.enter_camera), connect.text)
        assertEquals(R.mipmap.wifi_connect, shadowOf(wifi.drawable).createdFromResId)

        // Stopping the camera must bring the manager to offline within 15, and then the text and
        // icon must switch to their disconnected forms.
        standIns.camera.stop()
        assertTrue(runUntil(15) { CameraManager.getConnectionState() == CameraManager.STATE_OFFLINE })
        assertTrue(runUntil(15) { connect.text == activity.getString(R.string.tv_connect_camera) })
        assertEquals(R.mipmap.wifi_disconnect, shadowOf(wifi.drawable).createdFromResId)

        // A zone with a short name such as UTC sends the GMT clock, which the camera reads with
        // the offset that comes with it.
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
        try {
            standIns.startCamera()
            assertTrue(runUntil(20) { connect.text == activity.getString(R.string.enter_camera) })
            assertTrue(runUntil(10) { standIns.camera.time != null })
        } finally {
            // The default zone is restored even when a wait fails, so later tests run with the
            // JVM's own zone.
            java.util.TimeZone.setDefault(zone)
        }
        val t = standIns.camera.time!!
        // Rebuilds the time the camera received from its fields and reads it at the hour offset
        // that came with it; with UTC, timezone 0 turns the fields straight into the current epoch
        // second.
        val sent = java.time.LocalDateTime.of(t["year"].asInt, t["mon"].asInt, t["mday"].asInt, t["hour"].asInt, t["minute"].asInt, t["second"].asInt)
            .toEpochSecond(java.time.ZoneOffset.ofHours(t["timezone"].asInt))
        // One minute of leeway covers the waits between sending the time and this check.
        assertTrue(Math.abs(sent - System.currentTimeMillis() / 1000) < 60)
    }

    @Test
    fun aCameraHeldByAnotherPhoneIsToldWithAToast() {
        val activity = connectedMain()
        // The flag is set before the restart, so the next connection reports the camera as held by
        // another phone; the app must show this as the connected_other_phone toast.
        standIns.camera.heldByOtherPhone = true
        standIns.camera.stop()
        standIns.startCamera()
        assertTrue(runUntil(15) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.connected_other_phone) })
    }

    @Test
    fun connectButtonGuidesWhenDisconnectedAndOpensThePreviewWhenConnected() {
        // Built without connectedMain, because this screen has to be offline before the connect
        // button is pressed.
        val offline = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandInEnv.settle()
        standIns.camera.stop()
        assertTrue(runUntil(15) { CameraManager.getConnectionState() != CameraManager.STATE_CONNECTED })
        runUntil(1) { false }
        offline.findViewById<View>(R.id.connect_button_anchor)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The same tag cameraDrawerDialog names the connection guide here and the menu drawer in
        // the drawer test.
        val guide = offline.supportFragmentManager.findFragmentByTag("cameraDrawerDialog") as DialogFragment
        guide.requireView().findViewById<View>(R.id.connect_tv).performClick()
        // The guide's connect text opens the system Wi-Fi settings, started from the application.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(RuntimeEnvironmentApp.app).nextStartedActivity.action)

        standIns.startCamera()
        assertTrue(runUntil(20) { CameraManager.getConnectionState() == CameraManager.STATE_CONNECTED })
        runUntil(1) { false }
        offline.findViewById<View>(R.id.connect_button_anchor)!!.performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(offline).nextStartedActivityForResult
        assertEquals(CameraPreviewActivity::class.java.name, started.intent.component!!.className)
        // The preview is started for a result with request code 4.
        assertEquals(4, started.requestCode)
    }

    @Test
    fun theDrawerOpensEachScreenAndHides() {
        val activity = connectedMain()
        // The screens opened by drawer rows 2 to 5, in order.
        val screens = listOf(DeviceInfoActivity::class.java, UpgradeHomeActivity::class.java, TeachingActivity::class.java, SuggestionActivity::class.java)
        for ((i, screen) in screens.withIndex()) {
            tab(activity).binding.menuButton.performClick()
            ShadowLooper.idleMainLooper()
            val drawer = activity.supportFragmentManager.findFragmentByTag("cameraDrawerDialog") as DialogFragment
            drawerItem(drawer, i + 2).performClick()
            ShadowLooper.idleMainLooper()
            val next: Intent = shadowOf(RuntimeEnvironmentApp.app).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            // The drawer hides itself after starting a screen; isRemoving also accepts a removal
            // that has not finished yet.
            assertTrue(drawer.isRemoving || !drawer.isAdded)
        }
        tab(activity).binding.menuButton.performClick()
        ShadowLooper.idleMainLooper()
        val drawer = activity.supportFragmentManager.findFragmentByTag("cameraDrawerDialog") as DialogFragment
        // Row 1 starts no screen and only closes the drawer.
        drawerItem(drawer, 1).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(!drawer.isAdded)
    }
}

/**
 * Looks the application up on every read, so it always gives the application Robolectric made for
 * the running test.
 */
object RuntimeEnvironmentApp {
    val app get() = org.robolectric.RuntimeEnvironment.getApplication()
}
