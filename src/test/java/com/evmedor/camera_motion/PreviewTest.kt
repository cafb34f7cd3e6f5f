/*
 * Exercises the camera preview screen against the StandIns camera: its status banner, recording
 * and LED, the parameter ruler and resolution, the split-time and storage dialogs, the gallery
 * panel and the live video surface. Each test first has a MainActivity bring up the camera link.
 * It then opens the screen through preview, which waits until the screen has read the camera's
 * parameters and record settings. Controls are driven by clicks and synthetic touches. Results are
 * read from the camera state the StandIns keep and are polled with runUntil, because every change
 * travels over the network. Every screen opened is kept in screens so that close can end it.
 */
package com.evmedor.camera_motion

import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.view.Surface
import android.view.SurfaceHolder
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import app.camera.session.CameraManager
import app.event.EventTracker
import com.evmedor.camera_motion.StartApp.Companion.runUntil
import com.evmedor.camera_motion.camera.preview.CameraPreviewActivity
import com.evmedor.camera_motion.camera.preview.ScaleView
import com.evmedor.camera_motion.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import storage.RecordLoopDialog
import storage.StatusMessageDialog
import storage.StorageSheetDialog

@RunWith(RobolectricTestRunner::class)
class PreviewTest : StandInTest() {
    private val camera get() = standIns.camera

    @Before
    fun connect() {
        // The main screen starts the camera link, so it is built and the test waits for the
        // connection before any preview opens.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(runUntil(30) { CameraManager.getConnectionState() == CameraManager.STATE_CONNECTED })
    }

    private val screens = ArrayList<ActivityController<CameraPreviewActivity>>()

    /**
     * The screens are destroyed after each test: each one polls the connectivity service from a
     * thread of its own, which must not run on into the next test's new environment.
     */
    @After
    fun close() = screens.forEach { it.pause().stop().destroy() }

    private fun preview(): CameraPreviewActivity {
        // Added to screens before anything can fail, so close still destroys it.
        val activity = Robolectric.buildActivity(CameraPreviewActivity::class.java).setup().also { screens.add(it) }.get()
        // Both values come from the camera after the screen opens, and the controls that read them
        // are used only after this.
        assertTrue(runUntil(10) { activity.viewModel.newestCameraParams != null && activity.viewModel.recordTime != null })
        return activity
    }

    /**
     * binding is typed more loosely on the activity; the cast gives the generated fields of the
     * preview layout.
     */
    private val CameraPreviewActivity.views get() = binding as app.databinding.CameraPreviewBinding

    /**
     * Presses at x 500 and moves left by dp density-independent pixels with no lift, which the
     * ruler takes as a drag. At density 2, a drag of 20 moves to x 460; a negative dp moves right.
     */
    private fun drag(scale: ScaleView, dp: Int) {
        val now = SystemClock.uptimeMillis()
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500f - dp * scale.resources.displayMetrics.density, 10f, 0))
    }

    @Test
    fun theScreenShowsTheCameraStateAndItsProblemsInTheBanner() {
        val activity = preview()
        // 80% is the battery the camera reports before the test changes it.
        assertTrue(runUntil(5) { activity.viewModel.batteryText.get() == "80%" })
        // A low battery and a missing card raise two events at once; the banner ends on the card
        // message.
        camera.battery = 10
        camera.tfcardError = -1
        val lowBattery = activity.getString(R.string.event_low_battery)
        val noCard = activity.getString(R.string.event_tfcard_missing)
        assertTrue(runUntil(5) { EventTracker.messages.map { it.text }.containsAll(listOf(lowBattery, noCard)) })
        assertTrue(runUntil(8) { activity.binding.cameraMessage.text == noCard })
        activity.binding.cameraMessage.performClick()
        ShadowLooper.idleMainLooper()
        // A click on the banner opens the status dialog, which the activity shows under the tag
        // "tag".
        assertTrue(activity.supportFragmentManager.findFragmentByTag("tag") is StatusMessageDialog)
        camera.battery = 80
        camera.tfcardError = 0
        // Once both problems clear, the event list empties.
        assertTrue(runUntil(5) { EventTracker.messages.isEmpty() })
        // Removed from screens first so close does not destroy it twice; destroying the screen
        // cancels its job.
        screens.removeAt(0).pause().stop().destroy()
        assertTrue(activity.job.isCancelled)
    }

    @Test
    fun recordingStartsAndStopsAndTheLedSwitches() {
        val activity = preview()
        // Option three starts recording and a second click stops it; the elapsed time fills in
        // while recording.
        activity.views.layoutOptionThree.performClick()
        assertTrue(runUntil(5) { camera.recording && activity.viewModel.recording.get() })
        assertTrue(runUntil(5) { activity.viewModel.recordingTime.get()!!.isNotEmpty() })
        activity.views.layoutOptionFour.performClick()
        // Option four is refused during recording with a custom toast instead of opening its
        // dialog.
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.use_after_stop_record), R.id.tvCustomToast))
        activity.views.layoutOptionThree.performClick()
        assertTrue(runUntil(5) { !camera.recording })

        // Option two toggles the LED, and the camera, the screen's icon and its flag all follow.
        activity.views.layoutOptionTwo.performClick()
        assertTrue(runUntil(5) { camera.ledOn })
        assertTrue(runUntil(5) { activity.viewModel.lightIcon.get() == R.mipmap.light_on && activity.viewModel.ledOn.get() })
        activity.views.layoutOptionTwo.performClick()
        assertTrue(runUntil(5) { !camera.ledOn })
    }

    @Test
    fun theRulerUploadsTheLatestValueAndTheResolutionSwitches() {
        val activity = preview()
        activity.views.rbTabOne.performClick()
        ShadowLooper.idleMainLooper()
        // Tab one puts the ruler on saturation.
        assertEquals(activity.viewModel.modeSaturation, activity.viewModel.selectedMode.value)
        // The second value comes while the first is still on its way and must follow it.
        drag(activity.binding.scaleView, 20)
        drag(activity.binding.scaleView, 40)
        // 30 is the value of the later drag, so this holds only if the later of the two values is
        // the one that stays; mode MANUAL is sent along with it.
        assertTrue(runUntil(5) { camera.params["saturation"]?.get("saturation")?.asInt == 30 })
        assertEquals("MANUAL", camera.params["saturation"]!!.get("mode").asString)
        assertTrue(runUntil(5) { activity.viewModel.saturationText.get() == "30" })

        // Waits until no upload is in flight before changing tab, so each step starts from a quiet
        // state.
        assertTrue(runUntil(5) { !activity.viewModel.updatingParam })
        activity.views.rbTabThree.performClick()
        drag(activity.binding.scaleView, 140)
        // Tab three is ISO, and a 140 dp drag takes it to 6400.
        assertTrue(runUntil(5) { camera.params["iso"]?.get("iso")?.asInt == 6400 })
        // An upload that fails while the camera cannot be reached is retried five times; after
        // that, the next change is sent again.
        StandInEnv.pointedAt(app.util.AppConfig::apBaseUrl, StandInEnv.CLOSED_PORT_URL) {
            // The address is now unreachable; this wait lets any earlier upload finish before the
            // failing one starts.
            assertTrue(runUntil(5) { !activity.viewModel.updatingParam })
            drag(activity.binding.scaleView, -40)
            // uploadRetryCount at 5 with no upload in flight means the retries have stopped.
            assertTrue(runUntil(10) { activity.viewModel.uploadRetryCount == 5 && !activity.viewModel.updatingParam })
        }
        drag(activity.binding.scaleView, -40)
        // With the address restored, the next drag reaches the camera and moves ISO off 6400.
        assertTrue(runUntil(5) { camera.params["iso"]?.get("iso")?.asInt != 6400 })

        assertTrue(runUntil(5) { !activity.viewModel.updatingParam })
        activity.views.rbOptionSix.performClick()
        activity.views.rbOptionTwo.performClick()
        // Option two sets 720P and option one sets 1080P, which the screen's resolution1080p flag
        // then reflects.
        assertTrue(runUntil(5) { camera.params["video"]!!.get("res").asString == "720P" })
        activity.views.rbOptionOne.performClick()
        assertTrue(runUntil(5) { camera.params["video"]!!.get("res").asString == "1080P" && activity.viewModel.resolution1080p.value == true })
    }

    @Test
    fun theSplitTimeDialogAppliesTheManualMinutesOnClose() {
        val activity = preview()
        activity.views.layoutOptionFour.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("settingsDialog") as RecordLoopDialog
        val view = dialog.requireView()
        // The first child of the manual group selects manual minutes.
        view.findViewById<android.view.ViewGroup>(R.id.manual_setting_rg).getChildAt(0).performClick()
        val scale = view.findViewById<ScaleView>(R.id.scaleView)!!
        // The test expects a 50 dp drag to add five steps to the ruler's index; from index 10, for
        // example, it looks for 15 minutes.
        val minutes = scale.getNowIndex().toInt() + 5
        drag(scale, 50)
        assertTrue(runUntil(5) { !activity.viewModel.updatingParam })
        // The minutes are applied when the dialog is dismissed, not while dragging, and splitting
        // is turned on with them.
        dialog.dismiss()
        assertTrue(runUntil(5) { camera.splitEnable == 1 && camera.splitTime == minutes })
        assertTrue(runUntil(5) { activity.viewModel.splitTime.get()!!.contains("$minutes") })
    }

    @Test
    fun theSettingsSheetFormatsTheCardAndSwitchesLoopBandAndBrightness() {
        val activity = preview()
        activity.views.layoutOptionFive.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("settingsDialog") as StorageSheetDialog
        val settings = sheet.viewModel
        // The camera's card holds the three media videos, so its usage starts above zero.
        assertTrue(runUntil(5) { settings.sdUsage.get() > 0 })

        // Formatting asks for confirmation in a permissionDialog. After it, the card, the progress
        // dialog and the shown usage must all be cleared.
        settings.stateCommand.execute()
        ShadowLooper.idleMainLooper()
        (sheet.parentFragmentManager.findFragmentByTag("permissionDialog") as DialogFragment).requireView().findViewById<View>(R.id.confirm).performClick()
        // The progress dialog may come and go between two looks, so the last dialog shown is read.
        assertTrue(runUntil(10) { camera.cardUsed == 0L && sheet.formatDialog == null && settings.sdUsage.get() == 0 })
        val progress = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.formating), progress.text.toString())

        settings.enable5GCommand.execute()
        // The band switch goes to 5G on the camera and in the sheet.
        assertTrue(runUntil(5) { camera.hwmode == "5G" && settings.enable5G.get() })

        // Turning loop recording off needs no confirmation, and the preview screen's record
        // settings follow; turning it back on asks first.
        settings.loopRecordCommand.execute()
        assertTrue(runUntil(5) { camera.loopEnable == 0 })
        assertTrue(runUntil(5) { activity.viewModel.recordTime!!.loop_enable == 0 })
        settings.loopRecordCommand.execute()
        ShadowLooper.idleMainLooper()
        (sheet.parentFragmentManager.findFragmentByTag("permissionDialog") as DialogFragment).requireView().findViewById<View>(R.id.confirm).performClick()
        assertTrue(runUntil(5) { camera.loopEnable == 1 })

        val slider = sheet.binding.lightSeekbar
        // Three changes in quick succession; only the last, 85, must end up on the camera.
        for (value in listOf(60, 70, 85)) shadowOf(slider).onSeekBarChangeListener.onProgressChanged(slider, value, true)
        assertTrue(runUntil(5) { camera.brightness == 85 })
    }

    @Test
    fun theGalleryButtonOpensThePanelThatItsHideButtonOrBackCloses() {
        val activity = preview()
        // Option one opens the gallery panel as previewFragment; its refresh command and, later,
        // back both close it and leave previewFragment null.
        activity.views.layoutOptionOne.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.previewFragment!!.isVisible)
        activity.previewFragment!!.viewModel.refreshCommand.execute()
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.previewFragment)
        activity.views.layoutOptionOne.performClick()
        ShadowLooper.idleMainLooper()
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.previewFragment)
        // With the panel closed, the back icon finishes the screen.
        activity.views.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLiveVideoReachesTheSurfaceWhileItExists() {
        val activity = preview()
        val fake = shadowOf(activity.binding.surfaceView).fakeSurfaceHolder
        // Delegates to the holder from the shadow but returns a real Surface over a texture, so
        // the stream has a surface to draw on.
        val holder = object : SurfaceHolder by fake {
            override fun getSurface() = Surface(SurfaceTexture(0))
        }
        // The screen's own callbacks are called as the system would on creation; the packets
        // counted by surfaceHandler show that video arrived.
        fake.callbacks.forEach { it.surfaceCreated(holder) }
        assertTrue(runUntil(5) { (activity.viewModel.surfaceHandler?.packets ?: 0) > 0 })
        fake.callbacks.forEach { it.surfaceDestroyed(holder) }
        // Destroying the surface stops the stream and drops its client.
        assertEquals(null, activity.viewModel.streamClient)
    }
}
