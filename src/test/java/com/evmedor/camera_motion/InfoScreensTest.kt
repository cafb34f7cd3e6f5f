/*
 * Drives the app's information screens in Robolectric against the StandIns camera and cloud, which
 * StandInTest starts once for the class. It covers the app update offer, the device page, the
 * agreement documents, the feedback form and the teaching videos. Each test builds real
 * activities, then polls with runUntil until the background work they start has landed, since
 * downloads and uploads finish off the main thread. A screen that another screen starts is picked
 * up through next, from the intent the application recorded. After every test, settle waits for
 * the camera link, so that nothing it posts is lost into the following test.
 */
package com.evmedor.camera_motion

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.camera.session.CameraManager
import app.util.AppUtils
import com.evmedor.camera_motion.StartApp.Companion.runUntil
import com.evmedor.camera_motion.device.DeviceInfoActivity
import com.evmedor.camera_motion.main.AgreementActivity
import com.evmedor.camera_motion.main.MainActivity
import com.evmedor.camera_motion.main.PrivacyAgreementActivity
import com.evmedor.camera_motion.suggestion.SuggestionActivity
import com.evmedor.camera_motion.teaching.TeachingActivity
import com.evmedor.camera_motion.teaching.TeachingPlayActivity
import com.github.barteksc.pdfviewer.PDFView
import com.luck.picture.lib.entity.LocalMedia
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest : StandInTest() {
    private val app get() = RuntimeEnvironmentApp.app

    @After
    fun settle() {
        // Runs after each test even when it fails; StandInEnv.settle explains why the link must be
        // up before the looper is reset.
        StandInEnv.settle()
    }

    private fun updateDialog(activity: FragmentActivity): DialogFragment? {
        // The dialog is shown only after the update check answers, so this polls for it. The
        // result of runUntil is ignored, and the lookup below returns null if the dialog never
        // came.
        runUntil(5) { activity.supportFragmentManager.findFragmentByTag("appUpdateDialog") != null }
        return activity.supportFragmentManager.findFragmentByTag("appUpdateDialog") as DialogFragment?
    }

    /**
     * Takes the next activity start the application recorded and consumes it. It fails if that
     * start is for another class, then builds and runs that activity with the same intent, so
     * extras set by the caller reach it.
     */
    private fun <T : android.app.Activity> next(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aNewerAppIsOfferedDownloadedOrIgnoredForGood() {
        // Accepted first so that only the update dialog comes up; the cloud offers versionName
        // 1.1, which the dialog shows.
        AppConfig.acceptAgreement()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = updateDialog(first)!!
        assertEquals("1.1", dialog.requireView().findViewById<TextView>(R.id.app_version).text)
        dialog.requireView().findViewById<View>(R.id.update).performClick()
        val apk = File(app.filesDir, "install.apk")
        // 3000 bytes is the size of the app.apk that StandInEnv.start puts on the cloud, so the
        // test waits for a finished download, not just a started one.
        assertTrue(runUntil(10) { apk.length() == 3000L })

        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val again = updateDialog(second)!!.requireView()
        // Checking the box before cancelling makes the refusal stick: a third launch shows no
        // dialog, and updateDialog waits out its whole span before returning null.
        again.findViewById<CheckBox>(R.id.ignore_update).isChecked = true
        again.findViewById<View>(R.id.cancel).performClick()
        assertNull(updateDialog(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
    }

    @Test
    fun deviceInfoShowsTheVersionsAndChecksForAnUpdate() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The device page needs the camera's version and serial number, so the link must first be
        // up and read; 1.0.0 is the default camera version of StandInEnv.start.
        assertTrue(runUntil(60) { CameraManager.rovVersion.value == "1.0.0" && CameraManager.lot.value != "N/A" })
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        assertEquals(AppUtils.getVersionName(app), info.viewModel.currentVersion.get())
        assertEquals("1.0.0", info.viewModel.versionLiveData.value)
        // The click handler takes any view, so the decor view is passed.
        info.viewModel.onCheckNewAppClick(info.window.decorView)
        assertEquals("1.1", updateDialog(info)!!.requireView().findViewById<TextView>(R.id.app_version).text)
    }

    @Test
    fun agreementLinksOpenTheDownloadedPdfAndThePrivacyPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Both links fetch from the cloud, so the test waits until the app reports itself online.
        assertTrue(runUntil(10) { repository.AppRepository.isOnline() })
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        info.viewModel.onUserAgreementClick(info.window.decorView)
        val agreement = next(AgreementActivity::class.java)
        // The agreement screen downloads the PDF before showing it, so the shown file's text is
        // compared with what the cloud holds.
        assertTrue(runUntil(10) { agreement.findViewById<PDFView>(R.id.pdfview).file?.readText() == "%PDF-1.4 user agreement" })
        info.viewModel.onPrivacyClick(info.window.decorView)
        val privacy = next(PrivacyAgreementActivity::class.java)
        // lastLoadedUrl is the address the WebView was asked to load; only its ending is checked.
        val page = shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(page.endsWith("privacy.html"))
    }

    @Test
    fun feedbackIsRefusedWithoutAValidMailAndOtherwiseArrivesWithItsPicture() {
        val screen = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        val form = screen.viewModel
        form.inputContent.value = "The LED stays on"
        form.inputContact.value = "not a mail"
        form.commit()
        // A contact that is not a mail address is refused with a toast before anything is sent.
        assertEquals(screen.getString(R.string.enter_sure_contact), ShadowToast.getTextOfLatestToast())
        form.inputContact.value = "user@example.com"
        // A valid contact alone does not enable submitting; a frequency must also be picked.
        assertTrue(!form.submitEnabled.get())
        form.updateFrequency(1)
        assertTrue(form.submitEnabled.get())
        // Two pictures of different sizes, 100 and 200 bytes, so each upload can be told apart by
        // its length.
        val pictures = (1..2).map { n -> File(app.cacheDir, "shot$n.jpg").apply { writeBytes(ByteArray(100 * n) { 3 }) } }
        form.addPics(ArrayList(pictures.map { LocalMedia.generateLocalMedia(app, it.path).apply { realPath = it.path } }))
        form.commit()
        assertTrue(runUntil(10) { form.uploadDone.get() })
        val sent = standIns.cloud.feedback.single()
        assertEquals("user@example.com", sent.get("email").asString)
        assertEquals("The LED stays on", sent.get("content").asString)
        // Each picture is named separately in the feedback, so the two names must differ.
        assertEquals(2, sent.getAsJsonArray("images").map { it.asString }.distinct().size)
        // The picture uploads are polled until both have arrived; sorting makes the order of
        // arrival not matter.
        assertTrue(runUntil(10) { standIns.cloud.uploads.values.map { it.size }.sorted() == listOf(100, 200) })
    }

    @Test
    fun teachingVideosAreListedAndPlayed() {
        val list = Robolectric.buildActivity(TeachingActivity::class.java).setup().get()
        // The list is filled from the cloud's teaching folder, which holds one video.
        assertTrue(runUntil(10) { list.viewModel.items.isNotEmpty() })
        list.viewModel.items[0].clickCommand.execute()
        val play = next(TeachingPlayActivity::class.java)
        // Playback starts on its own once the screen opens; the URL ends in the name of the file
        // in that folder.
        assertTrue(runUntil(5) { play.binding.videoPlayer.isPlaying })
        assertTrue(play.binding.videoPlayer.url.endsWith("First_steps.mp4"))
    }
}
