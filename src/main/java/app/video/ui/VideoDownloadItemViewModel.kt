/*
 * Backs one row of the download list with a single download Progress. On construction it fills the
 * observable fields from that progress, restores the task into OkDownload and registers a callback
 * whose onProgress refreshes the row. Each callback event is also passed on to the DownloadConfig
 * listener when one is set. onItemClick reads statusCode, which updateProgress writes, to choose
 * between pausing and starting the task, and deleting removes the task and asks the parent view
 * model to drop this row.
 */
package app.video.ui

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.evmedor.camera_motion.App
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.video.preview.VideoDownloadViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import download.DownloadCallback
import download.DownloadConfig
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask
import me.goldze.mvvmhabit.base.ItemViewModel
import app.util.Logger
import app.util.MediaUrls
import java.io.File

class VideoDownloadItemViewModel(videoDownloadViewModel: VideoDownloadViewModel, videoProgress: Progress) :
    ItemViewModel<VideoDownloadViewModel>(videoDownloadViewModel) {
    var viewModel: VideoDownloadViewModel = videoDownloadViewModel
    var progress: Progress = videoProgress
    var task: DownloadTask? = null
    val tag = VideoDownloadItemViewModel::class.java.simpleName
    var filePath: String? = null

    //缩略图链接
    var thumbnail = ObservableField(toThumbnailUrl(progress.fileName!!))
    var selected = ObservableBoolean()

    var paused = ObservableBoolean()

    //状态文本
    var statusText = ObservableField<String>()

    /**
     * These are placeholders; updateProgress in init overwrites them from the stored progress.
     */
    var progressText = ObservableField("0%")
    var progressValue = ObservableInt(0)
    var statusCode = ObservableInt(0)
    var colorValue = ObservableField(viewModel.getApplication<Application>().getColor(R.color.color_FF00A6BC))


    //点击暂停或继续下载
    var startCommand = BindingCommand<Any?>(
        BindingAction {
            // Here this is the row itself, so the click acts on this row's own statusCode.
            onItemClick(this)
        })

    /**
     * The property initializers above run before this block, which updateProgress needs because it
     * writes to those fields.
     */
    init {
        this.initDownloader()
    }

    //空操作
    var noOpCommand = BindingCommand<Any?>(
        BindingAction { })

    //缩略图链接
    fun toThumbnailUrl(fileName: String): String {
        // The temporary download suffix is swapped for .mp4, so the thumbnail is looked up by the
        // finished file's name.
        return MediaUrls.getThumbnailUrl(fileName.replace(DownloadConfig.TEMP_SUFFIX,".mp4"))
    }

    fun toVideoPath(filePath: String): String {
        return filePath.replace(DownloadConfig.TEMP_SUFFIX,".mp4")
    }

    fun initDownloader() {
        // This fills the row from the stored progress before any callback fires.
        updateProgress(progress)
        OkDownload.restore(progress)
        // task stays null when no task is found for the url; then no callback is registered and
        // both delete and click do nothing.
        task = OkDownload.getInstance().getTask(progress.url)

        task?.register(object :
            DownloadCallback("${progress.url}item") {
            override fun onPause(progress: Progress) {
                DownloadConfig.getListener()?.let {
                    it.onPause(progress)
                }
            }

            override fun onWaiting(progress: Progress) {
                DownloadConfig.getListener()?.let {
                    it.onWaiting(progress)
                }
            }

            override fun onError(progress: Progress) {
                DownloadConfig.getListener()?.let {
                    it.onError(progress)
                }
            }

            // Only progress events refresh the row; the other events are just forwarded.
            override fun onProgress(progress: Progress) {
                updateProgress(progress)
                DownloadConfig.getListener()?.let {
                    it.onProgress(progress)
                }
            }

            override fun onFinish(file: File, progress: Progress) {
                DownloadConfig.getListener()?.let {
                    it.onFinish(file, progress)
                }
            }

            override fun onRemove(file: File, progress: Progress) {
                DownloadConfig.getListener()?.let {
                    it.onRemove(file, progress)
                }
            }
        })
    }

    fun updateProgress(progress: Progress) {
        // Example: a fraction of 0.4567 gives the text "45.7%" and a bar value of 45, since toInt
        // truncates.
        val progressRet = String.format("%.1f", progress.fraction * 100)
        progressText.set("$progressRet%")
        progressValue.set((progress.fraction * 100).toInt())
        statusCode.set(progress.status)
        val curStatus: String
        // Statuses outside 0 to 5 leave statusText and colorValue unchanged, and statuses 0 and 3
        // both show the pause text with the same color.
        when (progress.status) {
            0 -> {
                curStatus = viewModel.getApplication<Application>().getString(R.string.pause)
                statusText.set(curStatus)
                colorValue.set(viewModel.getApplication<Application>().getColor(R.color.color_30000000))
            }

            4 -> {
                curStatus = viewModel.getApplication<Application>().getString(R.string.download_fail)
                statusText.set(curStatus)
                colorValue.set(viewModel.getApplication<Application>().getColor(R.color.color_FF3313))

            }

            1 -> {
                curStatus = viewModel.getApplication<Application>().getString(R.string.waiting)
                statusText.set(curStatus)
                colorValue.set(viewModel.getApplication<Application>().getColor(R.color.color_30000000))
            }

            2 -> {
                // 下载中显示速度
                val speed: String = android.text.format.Formatter.formatFileSize(
                    App.appContext,
                    progress.speed
                )
                // Status 2 shows a rate instead of a label, so a formatted size such as "1.5 MB"
                // becomes "1.5 MB/s".
                colorValue.set(viewModel.getApplication<Application>().getColor(R.color.color_FF00A6BC))
                val curStatuss: String = String.format("%s/s", speed)
                statusText.set(curStatuss)
            }

            3 -> {
                curStatus = viewModel.getApplication<Application>().getString(R.string.pause)
                statusText.set(curStatus)
                colorValue.set(viewModel.getApplication<Application>().getColor(R.color.color_30000000))
            }

            5 -> {
                curStatus = viewModel.getApplication<Application>().getString(R.string.download_complete)

                statusText.set(curStatus)
                // On completion the percentage is blanked and the thumbnail switches to the local
                // file under its final .mp4 name.
                progressText.set("")
                thumbnail.set(toVideoPath(progress.filePath))
                colorValue.set(viewModel.getApplication<Application>().getColor(R.color.color_30000000))
            }
        }
    }

    fun onDeleteClick(view: View){
        if (task != null) {
            Logger.i(tag, "onClick Delete download Btn ,downloadStatus:${progress.fileName}")
            // The task is removed before the row, and neither step happens when no task was found.
            task!!.remove()
            viewModel.removeItem(this)
        }
    }

    fun onItemClick(item: VideoDownloadItemViewModel){
        if (task != null) {
            Logger.i(tag, "download itemClick,downloadStatus:${item.statusCode}")
            // Status 2 or 1 pauses the task, 5 does nothing, and any other status saves the task
            // and then starts it.
            if (item.statusCode.get() == 2 || item.statusCode.get() == 1) {
                task!!.pause()
            } else if (item.statusCode.get() != 5) {
                task!!.save()
                task!!.start()
            }
        }
    }

}
