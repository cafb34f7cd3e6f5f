/*
 * Represents one video cell in the preview grid. init derives the thumbnail source, like state,
 * duration text, cell width and loading flag from the Video. A click toggles selection while the
 * shared edit-mode flag is on, and otherwise sets the playlist and opens the player. A long click
 * turns on edit mode through the parent.
 */
package app.video.ui

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.evmedor.camera_motion.video.play.VideoPlayActivity
import com.evmedor.camera_motion.video.preview.VideoPreviewViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import density.DensityUtils
import me.goldze.mvvmhabit.base.ItemViewModel
import app.util.Logger
import app.util.MediaUrls
import app.util.ScreenUtils
import app.util.UiHelper
import app.video.Video
import app.video.VideoManager

class VideoPreviewItemViewModel(viewModel: VideoPreviewViewModel, videoVar: Video) :
    ItemViewModel<VideoPreviewViewModel>(viewModel) {
    val tag: String = VideoPreviewItemViewModel::class.java.simpleName
    /**
     * This is the same ObservableBoolean object as the parent's editMode, so entering edit mode
     * changes it for every item that shares it.
     */
    var selectMode: ObservableBoolean = viewModel.editMode
    var selected: ObservableBoolean = ObservableBoolean()
    var loading: ObservableBoolean = ObservableBoolean()
    var checked: ObservableBoolean = ObservableBoolean()
    var video: Video
    var thumbWidth: ObservableInt = ObservableInt()
    var name: String? = null
    var duration: String? = null

    var clickCommand = BindingCommand<Any?>(
        BindingAction {
            this.handleClick(this,viewModel)
        })
    var longClickCommand = BindingCommand<Any?>(
        BindingAction {
            this.handleLongClick(viewModel)
        })

    init {
        video = videoVar

        // Camera videos build a thumbnail URL from the name; others use the stored thumbnail.
        name = if (video.sortOrder == VideoManager.MODE_CAMERA) {
            MediaUrls.getThumbnailUrlAuto(video.name)
        } else {
            video.thumbnail
        }
        checked.set(video.isLiked)
        duration = UiHelper.formatSeconds(video.duration)
        // 一行三列的缩略图宽度
        thumbWidth.set((ScreenUtils.getScreenWidth(viewModel.getApplication<Application>()) - (DensityUtils.dpToPx(20f))) / 3)
        loading.set(video.isDownloaded)
    }

    private fun handleClick(
        item: VideoPreviewItemViewModel,
        viewModel: VideoPreviewViewModel
    ) {
        if (item.selectMode.get()) {
            // The selection is toggled first, and the new value is what gets reported to the
            // parent.
            item.selected.set(!item.selected.get())
            viewModel.setVideoChecked(item.selected.get(),item.video)
        } else {
            // Outside edit mode, the whole list is handed over together with the tapped video
            // before the player activity is started.
            VideoManager.setPlaylist(item.video,viewModel.videoList)
            Logger.i(tag, "--set video:${item.video}")
            viewModel.startActivity(VideoPlayActivity::class.java)
        }
    }

    private fun handleLongClick(viewModel: VideoPreviewViewModel) {
        viewModel.enterEditMode()
    }


}
