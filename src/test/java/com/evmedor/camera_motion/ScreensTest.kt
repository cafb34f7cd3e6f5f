/*
 * Checks that the main, camera preview, gallery, device, feedback and upgrade screens can be used
 * by hand while the StandIns run. unusable walks a view tree and lists each clickable or checkable
 * view with no visible area, each radio button without text and each non-empty list that is not
 * shown. check settles the looper and asserts that this list is empty for an activity. The test
 * moves screens into further states, such as an expanded sheet or a long-pressed video, and checks
 * them again.
 */
package com.evmedor.camera_motion

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.camera.session.CameraManager
import app.databinding.CameraPreviewBinding
import com.evmedor.camera_motion.StartApp.Companion.runUntil
import com.evmedor.camera_motion.camera.preview.CameraPreviewActivity
import com.evmedor.camera_motion.device.DeviceInfoActivity
import com.evmedor.camera_motion.main.MainActivity
import com.evmedor.camera_motion.suggestion.SuggestionActivity
import com.evmedor.camera_motion.upgrade.UpgradeActivity
import com.evmedor.camera_motion.upgrade.UpgradeHomeActivity
import com.evmedor.camera_motion.video.preview.VideoPreviewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest : StandInTest() {
    /**
     * What a user cannot do by hand under root: a view with a click or a choice that has no size or
     * lies off the window, a choice without a word, a list whose items are not shown.
     */
    private fun unusable(root: View, skip: View? = null): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            // Hidden views and everything under them are left out, as is the skipped subtree.
            if (v.visibility != View.VISIBLE || v === skip) return
            // getGlobalVisibleRect is false when no part of the view lies within the window.
            val shown = v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(Rect())
            // The tag names the view if it is set, otherwise its id's resource name; runCatching
            // gives null for an id that has no resource name.
            val name = "${v.javaClass.simpleName} ${v.tag ?: runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()}"
            if ((v.hasOnClickListeners() || v is CompoundButton) && !shown) found.add("cannot be tapped: $name")
            if (v is RadioButton && v.text.isNullOrBlank()) found.add("no word: $name")
            if (v is RecyclerView && (v.adapter?.itemCount ?: 0) > 0 && !shown) found.add("items not shown: $name")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    private fun check(activity: Activity, skip: View? = null) {
        // Runs the looper for the whole span, since the condition never holds, so layout and
        // posted work finish before the walk.
        runUntil(1) { false }
        // The activity's name is the failure message.
        assertEquals(activity.javaClass.simpleName, emptyList<String>(), unusable(activity.window.decorView, skip))
    }

    @Test
    fun theCameraGalleryAndUpgradeScreensCanBeUsedByHand() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(runUntil(60) { CameraManager.getConnectionState() == CameraManager.STATE_CONNECTED })
        check(main)

        val screen = Robolectric.buildActivity(CameraPreviewActivity::class.java).setup()
        val preview = screen.get()
        val sheet = (preview.binding as CameraPreviewBinding).llBottomSheet
        // The collapsed bottom sheet is skipped here, then checked once it is expanded with the
        // saturation tab chosen.
        check(preview, sheet)
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        (preview.binding as CameraPreviewBinding).rbTabOne.performClick()
        check(preview)
        // Ends the screen's connectivity polling thread, which must not outlive the test.
        screen.pause().stop().destroy()

        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_video
        runUntil(1) { false }
        val gallery = main.supportFragmentManager.findFragmentById(R.id.fragment_man)!!.childFragmentManager.fragments[0] as VideoPreviewFragment
        // The camera's three videos are shown in two groups.
        assertTrue(runUntil(10) { gallery.viewModel.videoGroups.value.orEmpty().size == 2 })
        // The gallery is checked again after a long click on its first video.
        gallery.viewModel.videoGroups.value!![0].items[0].longClickCommand.execute()
        check(main)

        for (screen in listOf(DeviceInfoActivity::class.java, SuggestionActivity::class.java, UpgradeHomeActivity::class.java)) {
            check(Robolectric.buildActivity(screen).setup().get())
        }
        // An empty firmwareUrl is enough to open the screen; status 2 is set so that the controls
        // shown in that state are checked.
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, Intent().putExtra("firmwareUrl", "")).setup().get()
        upgrade.viewModel.setUpdateStatus(2)
        check(upgrade)
    }
}
