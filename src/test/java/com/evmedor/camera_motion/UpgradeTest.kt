/*
 * Tests the firmware upgrade path under Robolectric, from the online version check through the
 * camera tab and the upgrade home screen to the upgrade run. connected() runs before each test: it
 * builds MainActivity and waits until CameraManager reports STATE_CONNECTED and
 * UpdateManager.onlineVersion reads 1.1.0, so every test starts from those shared values. The
 * tests drive screens by clicks or by direct view-model calls and read started activities from the
 * application's shadow. A result that comes back from another activity is passed on by hand.
 */
package com.evmedor.camera_motion

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import app.camera.session.CameraManager
import app.databinding.QrDialogBinding
import app.update.UpdateManager
import app.util.AppConfig
import app.util.PermissionUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.dtr.zxing.activity.CaptureActivity
import com.evmedor.camera_motion.StartApp.Companion.runUntil
import com.evmedor.camera_motion.main.MainActivity
import com.evmedor.camera_motion.upgrade.UpgradeActivity
import com.evmedor.camera_motion.upgrade.UpgradeHomeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import repository.AppRepository
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpgradeTest : StandInTest() {
    /**
     * This is a getter, so RuntimeEnvironmentApp.app is read afresh on each use.
     */
    private val app get() = RuntimeEnvironmentApp.app

    @Before
    fun connected() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(runUntil(30) { CameraManager.getConnectionState() == CameraManager.STATE_CONNECTED })
        // Both waits fail the set-up, so no test runs before the connection and the online check
        // are done.
        assertTrue(runUntil(10) { UpdateManager.onlineVersion.value == "1.1.0" })
    }

    @Test
    fun theOnlineCheckPublishesTheNewerFirmwareOfTheCloud() {
        assertTrue(UpdateManager.updateAvailable.value!!)
        assertFalse(UpdateManager.force.value!!)
        assertTrue(UpdateManager.file.endsWith("firmware.bin"))
        assertTrue(standIns.cloud.requests.any { it.contains("/v1/app/firmware?devCode=CAM-1.0.0&version=1.0.0") })
        assertFalse(UpdateManager.isNewerVersion("1.0.9", "1.1.0"))

        // A reply that is not JSON, such as an error page, leaves the result as it was.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A length of 0 sends the body chunked. The status is 200 with an HTML body, so only
            // the content marks the reply as unusable.
            createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { body -> body.write("<html></html>".toByteArray()) } }
            start()
        }
        try {
            StandInEnv.pointedAt(AppConfig::fileBaseUrl, "http://127.0.0.1:${page.address.port}/") {
                UpdateManager.requestFirmware(AppRepository.publicNetwork().value!!, "CAM-1.0.0", "1.0.0", "")
            }
        } finally {
            page.stop(0)
        }
        assertEquals("1.1.0", UpdateManager.onlineVersion.value)
    }

    @Test
    fun theCameraTabShowsTheBadgeForANewerFirmwareAndTheDialogForAForcedOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runUntil(1) { false }
        // The badge is the parent of upgrade_iv, and its visibility and click are what get
        // checked, not the icon's.
        val badge = activity.findViewById<View>(R.id.upgrade_iv)!!.parent as View
        assertEquals(View.VISIBLE, badge.visibility)
        badge.performClick()
        assertEquals(UpgradeHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        UpdateManager.force.value = true
        ShadowLooper.idleMainLooper()
        // The tab is the first child fragment of the fragment in fragment_man, and the dialog is
        // looked up in the manager that holds the tab.
        val tab = activity.supportFragmentManager.findFragmentById(R.id.fragment_man)!!.childFragmentManager.fragments[0]
        val forced = tab.parentFragmentManager.findFragmentByTag("permissionDialog") as androidx.fragment.app.DialogFragment
        assertTrue(!forced.isCancelable)
        forced.requireView().findViewById<View>(R.id.confirm).performClick()
        assertEquals(UpgradeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // UpdateManager.force outlives this test, and the online-check test expects it to be
        // false, so it is set back here.
        UpdateManager.force.value = false
    }

    @Test
    fun upgradeHomeOpensTheUpgradeWithTheCloudFileOrAScannedOne() {
        val home = Robolectric.buildActivity(UpgradeHomeActivity::class.java).setup().get()
        home.viewModel.onUpgradeClick(home.window.decorView)
        val upgrade = shadowOf(app).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, upgrade.component!!.className)
        assertEquals(UpdateManager.file, upgrade.extras!!.getString("firmwareUrl"))

        shadowOf(app).grantPermissions(*PermissionUtil.permissions)
        home.binding.qr.performClick()
        val scan = shadowOf(home).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        // The scanner is handed a picture of a QR code that holds a firmware URL.
        val url = "http://127.0.0.1:18090/files/firmware.bin"
        val code = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 200, 200)
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // code.get(x, y) is true for a dark module, which is drawn black on white so that the
        // scanner can binarise it.
        for (x in 0 until 200) for (y in 0 until 200) picture.setPixel(x, y, if (code.get(x, y)) Color.BLACK else Color.WHITE)
        // The code is saved as a PNG in the cache folder. Uri.fromFile below gives a file URI
        // whose path CaptureActivity decodes with BitmapFactory.
        val file = File(app.cacheDir, "qr.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val scanner = Robolectric.buildActivity(CaptureActivity::class.java, Intent(scan.intent).setData(Uri.fromFile(file))).setup().get()
        // Robolectric does not pass a finished activity's result back by itself, so the scanner's
        // result code and intent are delivered to home by hand.
        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        ShadowLooper.idleMainLooper()
        val dialog = home.supportFragmentManager.findFragmentByTag("tag") as androidx.fragment.app.DialogFragment
        androidx.databinding.DataBindingUtil.getBinding<QrDialogBinding>(dialog.requireView())!!.completeQrText.performClick()
        assertEquals(url, shadowOf(app).nextStartedActivity.extras!!.getString("firmwareUrl"))
    }

    @Test
    fun theUpgradeDownloadsUploadsAndFollowsTheCameraToTheEnd() {
        val intent = Intent(app, UpgradeActivity::class.java).putExtra("firmwareUrl", UpdateManager.file)
        val screen = Robolectric.buildActivity(UpgradeActivity::class.java, intent).setup().get()
        // An upload the camera cannot take fails, and Retry sends it again.
        StandInEnv.pointedAt(AppConfig::handleBaseUrl, StandInEnv.CLOSED_PORT_URL) {
            screen.viewModel.runUpgrade.execute()
            // The wait stays inside the block, so this status is reached while handleBaseUrl still
            // points at StandInEnv.CLOSED_PORT_URL.
            assertTrue(runUntil(20) { screen.viewModel.updateStatus.value == 6 })
        }
        screen.viewModel.runRetryUpgrade.execute()
        assertTrue(runUntil(20) { standIns.camera.firmware != null && screen.viewModel.completeVisible.get() })
        assertArrayEquals(StandInEnv.firmware, standIns.camera.firmware)
        // An error the camera reports after the end does not undo it.
        standIns.camera.upgradeStarted = 0
        // A condition that never holds gives the change to upgradeStarted three seconds to take
        // effect before the status is read.
        runUntil(3) { false }
        assertEquals(7, screen.viewModel.updateStatus.value)
    }
}
