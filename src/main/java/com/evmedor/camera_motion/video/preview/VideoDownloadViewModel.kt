/*
 * Fills an observable list with one item view model per stored download task and pairs it with an
 * item layout binding for a list adapter. Each item gets a reference back to this view model, and
 * removeItem takes a single item out of the list.
 */
package com.evmedor.camera_motion.video.preview

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.video.ui.VideoDownloadItemViewModel
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import com.lzy.okgo.db.DownloadManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import repository.CameraRepository

class VideoDownloadViewModel(application: Application) : BaseViewModel<CameraRepository>(application) {
    var items: ObservableList<VideoDownloadItemViewModel> = ObservableArrayList()

    var itemBinding: ItemBinding<VideoDownloadItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.item_video_download)

    init {
        // The list is filled once at construction; loadTasks does not clear items, so each further
        // call appends every task again.
        loadTasks()
    }

    fun loadTasks() {
        val tasks = DownloadManager.getInstance()
            .getAll()
        // With no stored tasks, or a null result, the list stays empty.
        if (tasks == null || tasks.size <= 0) {
            return
        }

        // Newest tasks first
        for (position in tasks.size - 1 downTo 0) {
            // With three tasks, positions 2, 1 and 0 are read, so the last entry from getAll
            // becomes the first row.
            val downloadEntity = tasks[position]
            val item = VideoDownloadItemViewModel(this, downloadEntity)
            items.add(item)
        }
    }

    fun removeItem(videoDownloadItemViewModel: VideoDownloadItemViewModel) {
        items.remove(videoDownloadItemViewModel)
    }

    override fun onCreate() {
    }
}
