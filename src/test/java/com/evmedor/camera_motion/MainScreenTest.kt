package com.evmedor.camera_motion

import androidx.navigation.Navigation
import com.evmedor.camera_motion.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun bottomNavigationSwitchesBetweenCameraAndVideoTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!
        val controller = Navigation.findNavController(activity, R.id.fragment_man)
        assertEquals(R.id.navigation_camera, controller.currentDestination!!.id)
        nav.selectedItemId = R.id.navigation_video
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.navigation_video, controller.currentDestination!!.id)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("agreementDialog"))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
