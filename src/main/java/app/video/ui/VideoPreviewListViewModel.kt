/*
 * Holds one date group of videos and builds one VideoPreviewItemViewModel per video, in list
 * order, each bound to item_video_sub through BR.viewModel. It also formats the group's date for
 * display and keeps a select-all flag beside the items' own selected flags.
 */
package app.video.ui

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.evmedor.camera_motion.App
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.video.preview.VideoPreviewViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.goldze.mvvmhabit.base.ItemViewModel
import app.video.Video
import java.text.SimpleDateFormat
import java.util.Date

class VideoPreviewListViewModel(viewModel: VideoPreviewViewModel, videoList: ArrayList<Video>) :
    ItemViewModel<VideoPreviewViewModel>(viewModel) {
    var videoList: ArrayList<Video> = ArrayList()

    val tag: String = VideoPreviewListViewModel::class.java.simpleName
    /**
     * The date is taken from the first video, so the list must not be empty, because index 0 of an
     * empty list throws.
     */
    var date: String = videoList[0].time
    var items: ObservableList<VideoPreviewItemViewModel> = ObservableArrayList()
    var itemBinding: ItemBinding<VideoPreviewItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.item_video_sub)

    init {
        this.videoList=videoList
        items.clear()
        for (video in this.videoList) {
            val itemViewModel = VideoPreviewItemViewModel(viewModel, video)
            items.add(itemViewModel)
        }
    }

    /**
     * Returns the today string when date equals the current yyyyMMdd. Otherwise a date shorter
     * than eight characters comes back unchanged, and a longer one is cut to its first eight
     * characters as year-month-day, so abcdefgh becomes abcd-ef-gh.
     */
    fun getDisplayDate() : String {
        val sdf = SimpleDateFormat("yyyyMMdd")
        val s = sdf.format(Date())
        return if (s == date){
            App.appContext.getString(R.string.today)
        }else {
            if (date.isNullOrEmpty() || date.length < 8) return date
            val year = date.substring(0, 4)
            val month = date.substring(4, 6)
            val day = date.substring(6, 8)
            "$year-$month-$day"
        }
    }

    fun setAllSelected(allSelected: Boolean) {
        if (allSelected){
            items.forEach {
                it.selected.set(true)
            }
        }else{
            items.forEach {
                it.selected.set(false)
            }
        }
        // This holds only the value last set here; getAllSelected does not recheck the items, so
        // toggling a single item leaves it unchanged.
        this.allSelected = allSelected
    }

    private var allSelected = false

    fun getAllSelected(): Boolean {
        return allSelected
    }
}
