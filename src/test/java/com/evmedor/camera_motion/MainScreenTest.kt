/*
 * Checks the main screen's own flows in Robolectric without the StandIns: bottom tab navigation,
 * the agreement dialog and its refusal, dialogs across a recreation, and the media permission.
 * launch, click and the tests idle the main looper after each step. The activity posts its dialogs
 * and navigation there, and they only appear once the queue has run. Dialogs are found by the tags
 * the activity shows them under and are driven through their confirm and cancel buttons.
 */
package com.evmedor.camera_motion

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import app.dialog.AppUpdateDialog
import app.dialog.RefuseAgreementDialog
import com.evmedor.camera_motion.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.AppConfig
import download.DownloadConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The one permission these tests grant or deny, also passed back as the permission result.
     */
    private val media = arrayOf(Manifest.permission.READ_MEDIA_VIDEO)

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Returns null when no fragment has that tag, so tests can assert that a dialog is absent;
     * click fails on null.
     */
    private fun dialog(activity: MainActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun click(dialog: DialogFragment?, id: Int) {
        dialog!!.requireView().findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun bottomNavigationSwitchesBetweenCameraAndVideoTabsAndBackFinishes() {
        val activity = launch()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!
        val controller = Navigation.findNavController(activity, R.id.fragment_man)
        // The camera tab is the start destination.
        assertEquals(R.id.navigation_camera, controller.currentDestination!!.id)
        nav.selectedItemId = R.id.navigation_video
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.navigation_video, controller.currentDestination!!.id)
        // Back from the video tab finishes the activity instead of returning to the camera tab.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreementShowsUntilAcceptedAndTheAcceptanceIsKept() {
        val first = launch()
        // The agreement dialog comes up on the first launch. Confirming it stores the acceptance
        // in AppConfig, so a second launch in the same test shows no dialog.
        click(dialog(first, "agreementDialog"), R.id.confirm)
        assertTrue(AppConfig.isAgreementAccepted())
        val again = launch()
        assertNull(dialog(again, "agreementDialog"))
    }

    @Test
    fun refusingTheAgreementOffersItAgainOrCloses() {
        val activity = launch()
        click(dialog(activity, "agreementDialog"), R.id.cancel)
        // Cancel leads to the refuse dialog. Its confirm brings the agreement back without
        // accepting it, while its cancel closes the screen.
        click(dialog(activity, "agreementRefuseDialog"), R.id.confirm)
        assertTrue(dialog(activity, "agreementDialog")!!.isAdded)
        assertFalse(AppConfig.isAgreementAccepted())
        click(dialog(activity, "agreementDialog"), R.id.cancel)
        click(dialog(activity, "agreementRefuseDialog"), R.id.cancel)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dialogsOpenAcrossARotationCloseAndTheAgreementIsAskedAgain() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // Both dialogs are shown by hand under the tags the activity uses, so the recreation below
        // can show that they are not restored.
        RefuseAgreementDialog(screen.get(), null).show(screen.get().supportFragmentManager, "agreementRefuseDialog")
        AppUpdateDialog(screen.get(), "2.0", "", true, null).show(screen.get().supportFragmentManager, "appUpdateDialog")
        ShadowLooper.idleMainLooper()
        screen.recreate()
        ShadowLooper.idleMainLooper()
        val activity = screen.get()
        assertNull(dialog(activity, "agreementRefuseDialog"))
        assertNull(dialog(activity, "appUpdateDialog"))
        // The agreement, still not accepted, is asked again by the recreated activity.
        click(dialog(activity, "agreementDialog"), R.id.confirm)
        assertTrue(AppConfig.isAgreementAccepted())
    }

    @Test
    fun refusedMediaPermissionOffersSettingsOrClosesTheApp() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*media)
        val activity = launch()
        // 2006 is the request code the activity uses; the result is fed back under that code, as
        // the system would.
        assertEquals(2006, shadowOf(activity).lastRequestedPermission.requestCode)
        activity.onRequestPermissionsResult(2006, media, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        // After a denial, the permission dialog's confirm opens the app's details page in
        // Settings; its cancel after a second denial finishes the activity.
        click(dialog(activity, "permissionDialog"), R.id.confirm)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        activity.onRequestPermissionsResult(2006, media, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        click(dialog(activity, "permissionDialog"), R.id.cancel)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun grantedMediaPermissionRegistersTheDownloadedVideos() {
        // A file placed in the video folder before launch must be handed to the media scanner once
        // the permission is held.
        val video = File(DownloadConfig.getVideoDir(), "20260101_090000.mp4").apply { writeText("video") }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*media)
        launch()
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.path))
    }
}
