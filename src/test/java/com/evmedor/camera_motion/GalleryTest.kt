/*
 * Drives the video tab against the camera from standIns, which holds three recordings, with the
 * device's media queries answered by MediaIndex from the paths Robolectric's media scanner has
 * seen. gallery() waits until the camera is connected and all three videos are listed. The tests
 * then select, download, like, filter, delete and play videos through the fragment's view model,
 * its buttons and the player. Each result is awaited with runUntil, because downloads, deletes and
 * reloads finish asynchronously. Dialogs are looked up by their fragment tags, and their confirm
 * buttons are clicked directly.
 */
package com.evmedor.camera_motion

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import app.camera.session.CameraManager
import app.databinding.FragmentVideoPreviewBindingImpl
import app.video.VideoManager
import app.video.ui.VideoChooseDialog
import app.video.ui.VideoDownloadDialog
import com.evmedor.camera_motion.StartApp.Companion.runUntil
import com.evmedor.camera_motion.main.MainActivity
import com.evmedor.camera_motion.video.play.VideoPlayActivity
import com.evmedor.camera_motion.video.preview.VideoPreviewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import download.DownloadConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The media index of the device: the files the app had scanned, found by a path prefix. */
class MediaIndex : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): MatrixCursor {
        // The path prefix is the text between the first quote and the first % of the selection, as
        // in a LIKE clause: "path LIKE '/a/b%'" gives /a/b. A null selection fails here.
        val prefix = selection!!.substringAfter("'").substringBefore("%")
        val cursor = MatrixCursor(projection)
        for ((id, path) in ShadowMediaScannerConnection.getSavedPaths().withIndex()) {
            val file = File(path)
            // Files deleted since they were scanned are skipped, so a deletion shows up in the
            // next query. The six values must match the caller's projection in number, or
            // MatrixCursor rejects the row. The last value is the modified time in seconds.
            if (path.startsWith(prefix) && file.exists()) cursor.addRow(arrayOf(id, file.name, 0, file.length(), path, file.lastModified() / 1000))
        }
        return cursor
    }
    /**
     * The other operations return nothing and change nothing.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class GalleryTest : StandInTest() {
    @Before
    fun media() {
        // Three videos of 2000, 4000 and 6000 bytes; two names share a day and the third belongs
        // to the next day. Each byte is its index cut to a byte.
        for ((i, name) in listOf("20260101_090000.mp4", "20260101_100000.mp4", "20260102_080000.mp4").withIndex()) {
            File(StandInEnv.mediaDir, name).writeBytes(ByteArray(2000 * (i + 1)) { it.toByte() })
        }
        // Registered under MediaStore's authority, so the app's media queries reach MediaIndex.
        Robolectric.setupContentProvider(MediaIndex::class.java, MediaStore.AUTHORITY)
    }

    private fun gallery(): VideoPreviewFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(runUntil(60) { CameraManager.getConnectionState() == CameraManager.STATE_CONNECTED })
        // Switching the bottom navigation to the video tab puts a VideoPreviewFragment into the
        // fragment_man host.
        activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_video
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_man)!!.childFragmentManager.fragments[0] as VideoPreviewFragment
        assertTrue(runUntil(10) { names(fragment).size == 3 })
        return fragment
    }

    private fun names(fragment: VideoPreviewFragment) = items(fragment).map { it.video.name }

    /**
     * Flattens the day groups in display order, so index 0 is the newest video.
     */
    private fun items(fragment: VideoPreviewFragment) = fragment.viewModel.videoGroups.value.orEmpty().flatMap { it.items }

    /**
     * The generated binding class exposes the views the tests click, by their id names.
     */
    private val VideoPreviewFragment.views get() = binding as FragmentVideoPreviewBindingImpl

    private fun downloadFirst(fragment: VideoPreviewFragment, count: Int = 1): File {
        // The long click enters selection mode, and the clicks that follow select the first count
        // items, which countText must then show.
        items(fragment)[0].longClickCommand.execute()
        items(fragment).take(count).forEach { it.clickCommand.execute() }
        assertEquals("$count", fragment.viewModel.countText.get()!!.filter { it.isDigit() })
        fragment.requireView().findViewById<View>(R.id.video_bottom_download).performClick()
        // Only the newest video's file is awaited, even when more videos are selected.
        val file = File(DownloadConfig.getVideoDir(), "20260102_080000.mp4")
        assertTrue(runUntil(10) { file.exists() })
        return file
    }

    @Test
    fun cameraVideosAreListedByDateNewestFirstAndReloadWhenTheCameraGoes() {
        val fragment = gallery()
        // Videos are grouped by day with the newest day first: one video, then the two from the
        // earlier day.
        assertEquals(listOf(1, 2), fragment.viewModel.videoGroups.value!!.map { it.items.size })
        assertEquals("20260102_080000.mp4", names(fragment)[0])
        standIns.camera.stop()
        // Once the camera stops, its videos must leave the list.
        assertTrue(runUntil(15) { names(fragment).isEmpty() })
        standIns.startCamera()
        // Restarts the camera and waits for it before the test ends.
        StandInEnv.settle()
    }

    @Test
    fun selectedCameraVideosDownloadAndTheChooserListsTheDownloadedOnes() {
        val fragment = gallery()
        val file = downloadFirst(fragment)
        // The downloaded file holds the newest video's full 6000 bytes.
        assertEquals(2000 * 3L, file.length())
        fragment.views.cameraIcon.performClick()
        ShadowLooper.idleMainLooper()
        // The camera icon opens the video chooser.
        assertTrue(fragment.requireActivity().supportFragmentManager.findFragmentByTag("videoChooseDialog") is VideoChooseDialog)
        fragment.viewModel.onCameraDisconnected()
        // Once the camera is disconnected, the list holds only the downloaded video; after
        // onCameraSwitchOff all three are listed again.
        assertTrue(runUntil(5) { names(fragment) == listOf("20260102_080000.mp4") })
        fragment.viewModel.onCameraSwitchOff()
        assertTrue(runUntil(5) { names(fragment).size == 3 })
    }

    @Test
    fun theLikedTabShowsOnlyLikedVideos() {
        val fragment = gallery()
        // The second video is liked through the player, so the liked filter has exactly one match.
        val liked = names(fragment)[1]
        items(fragment)[1].clickCommand.execute()
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java).setup().get()
        // Likes only when not already liked, so this click never turns a like off.
        if (!player.viewModel.liked.get()) player.viewModel.onLikeBtnClick()
        assertTrue(runUntil(5) { player.viewModel.liked.get() })
        // A like change reloads the whole list; the filter is chosen once that reload is done.
        assertTrue(runUntil(5) { items(fragment).any { it.video.name == liked && it.checked.get() } })
        fragment.views.videoLike.performClick()
        assertTrue(runUntil(5) { names(fragment) == listOf(liked) })
        fragment.views.videoAll.performClick()
        assertTrue(runUntil(5) { names(fragment).size == 3 })
    }

    @Test
    fun selectedVideosAreDeletedFromTheCameraAfterTheConfirm() {
        val fragment = gallery()
        items(fragment)[0].longClickCommand.execute()
        fragment.views.allVideoSelected.performClick()
        // Select-all selects all three videos.
        assertEquals("3", fragment.viewModel.countText.get()!!.filter { it.isDigit() })
        fragment.views.videoBottomDelete.performClick()
        ShadowLooper.idleMainLooper()
        (fragment.requireActivity().supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView().findViewById<View>(R.id.confirm).performClick()
        // Confirming removes the files from the camera's media folder and from the list, and
        // leaves selection mode.
        assertTrue(runUntil(10) { StandInEnv.mediaDir.list()!!.isEmpty() && names(fragment).isEmpty() })
        assertFalse(fragment.viewModel.editMode.get())
    }

    @Test
    fun theDownloadManagerListsTheTasksDeletesOneAndClearsAll() {
        val fragment = gallery()
        downloadFirst(fragment, 2)
        fragment.views.downloadProgress.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = fragment.requireActivity().supportFragmentManager.findFragmentByTag("videoDownloadDialog") as VideoDownloadDialog
        // One task for each selected video.
        assertEquals(2, dialog.viewModel.items.size)
        assertTrue(runUntil(5) { dialog.viewModel.items.all { it.statusText.get() == fragment.getString(R.string.download_complete) } })
        // Deleting a task removes its row at once, with no wait.
        dialog.viewModel.items[0].onDeleteClick(dialog.requireView())
        assertEquals(1, dialog.viewModel.items.size)
        fragment.views.actionButton.performClick()
        // The action button clears every download task, checked against OkGo's download database.
        assertTrue(runUntil(5) { com.lzy.okgo.db.DownloadManager.getInstance().getAll().isEmpty() })
    }

    @Test
    fun thePlayerFlingsLikesDownloadsAndDeletes() {
        val fragment = gallery()
        items(fragment)[0].clickCommand.execute()
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java).setup().get()
        assertEquals("20260102_080000.mp4", player.viewModel.currentVideo.value!!.name)
        fun fling(dx: Float) {
            val t = SystemClock.uptimeMillis()
            player.onFling(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 0f, 0), MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500f + dx, 0f, 0), dx, 0f)
        }
        // A rightward fling on the first video has no earlier video to go to, so it only shows the
        // first_video toast.
        fling(200f)
        assertEquals(player.getString(R.string.first_video), ShadowToast.getTextOfLatestToast())
        // A leftward fling moves to the next video in list order.
        fling(-200f)
        val next = names(fragment)[1]
        assertEquals(next, player.viewModel.currentVideo.value!!.name)

        // The download ends while the following video is shown: only its own video is marked.
        player.viewModel.onDownloadClick()
        val downloading = player.viewModel.currentVideo.value!!
        // Moving on before the download ends checks that completion marks the video it started on,
        // not the one now shown.
        fling(-200f)
        assertTrue(runUntil(10) { File(DownloadConfig.getVideoDir(), next).exists() && downloading.isDownloaded })
        assertFalse(player.viewModel.currentVideo.value!!.isDownloaded)
        // Goes back to the downloaded video before liking and deleting it.
        fling(200f)

        if (!player.viewModel.liked.get()) player.viewModel.onLikeBtnClick()
        assertTrue(runUntil(5) { player.viewModel.liked.get() })
        player.findViewById<View>(R.id.video_bottom_delete).performClick()
        ShadowLooper.idleMainLooper()
        (player.supportFragmentManager.findFragmentByTag("tag") as DialogFragment).requireView().findViewById<View>(R.id.confirm).performClick()
        // Deleting removes the file from the camera's media folder and closes the player.
        assertTrue(runUntil(5) { !File(StandInEnv.mediaDir, next).exists() })
        assertTrue(player.isFinishing)
        val gone = player.viewModel.currentVideo.value!!
        val db = java.util.concurrent.Executors.newSingleThreadExecutor()
        // The like record must be gone too; each check runs on the executor's single thread, and
        // the test waits for its result with get().
        assertTrue(runUntil(5) { !db.submit<Boolean> { VideoManager.hasLike(gone) }.get() })
    }
}
