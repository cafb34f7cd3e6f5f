/*
 * Drives a video playback screen: it follows the current video from VideoManager, toggles its like
 * state, steps to the next or previous video, and starts, tracks and deletes downloads.
 * updateUiState is the hub, called from onCreate, playNext and playPrevious; it resets the
 * download observables, reloads currentVideo and syncs the like and icon state. For a video not
 * yet downloaded, it looks up a saved OkDownload record by URL and registers a fresh
 * DownloadCallback on it. That callback writes into downloading, downloadPercent and downloadIcon
 * and passes each event on to the DownloadConfig listener when one is set.
 */
package com.evmedor.camera_motion.video.play

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evmedor.camera_motion.App
import com.lzy.okgo.OkGo
import com.evmedor.camera_motion.R
import com.lzy.okgo.db.DownloadManager
import download.DownloadCallback
import download.DownloadConfig
import com.lzy.okserver.OkDownload
import com.lzy.okgo.model.Progress
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseViewModel
import repository.CameraRepository
import toast.ToastUtils
import app.util.Logger
import app.util.ScreenUtils
import app.video.Video
import app.video.VideoManager

class VideoPlayViewModel(application: Application) : BaseViewModel<CameraRepository>(application){
    val TAG = VideoPlayViewModel::class.java.simpleName

    /**
     * Mirrors isLiked of the current video; updateUiState sets it and onLikeBtnClick toggles it.
     */
    var liked = ObservableBoolean()
    /**
     * Set to the screen width after playNext and to its negative after playPrevious, e.g. 1080f or
     * -1080f on a 1080-pixel-wide screen; it starts at 0.
     */
    var swipeOffset = 0f
    var currentVideo=MutableLiveData<Video>()
    /**
     * createDownloadListener assigns it, but attachDownloadListener only registers it, so a call
     * to createDownloadListener must come first or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadListener: DownloadCallback

    var downloading = ObservableBoolean(false)
    var downloadPercent = ObservableInt(0)
    var downloadIcon: ObservableField<Drawable> =
        ObservableField(application.getDrawable(R.mipmap.download))

    override fun onCreate() {
        super.onCreate()
          updateUiState()
    }

    fun onDownloadClick(){
          downloadVideo()
    }

    fun onLikeBtnClick(){
        // The like work runs in GlobalScope, off the main thread, and is not cancelled with this
        // ViewModel.
        GlobalScope.launch {
            currentVideo.value?.let {video->
                if(video.isLiked){
                    VideoManager.deleteLike(video)
                }else{
                    // The hasLike check keeps a second like row from being inserted for the same
                    // video.
                    if(!VideoManager.hasLike(video)) VideoManager.insertLike(video)
                }
                video.isLiked=!video.isLiked
                VideoManager.updateLikeState(video)

                // liked is flipped, not read back from video.isLiked, so it stays in step only
                // because updateUiState set it from the video beforehand.
                liked.set(!liked.get())
            }
        }
    }

    fun attachDownloadListener() {
        val downloadList: List<Progress> = DownloadManager.getInstance().getAll()
        //根据video 的url 找到对应的DownloadEntity
        for (download in downloadList) {
            // Records are matched by URL, and every match is restored and registered, not only the
            // first.
            if (currentVideo.value != null && download.url == currentVideo.value!!.url) {
                // restore rebuilds a task from the saved Progress so that getTask with the same
                // tag can return it.
                OkDownload.restore(download)
                updateProgress(download)
                val task = OkDownload.getInstance().getTask(download.tag)
                task.register(downloadListener)
            }
        }
    }

    fun playNext(){
        // At either end of the list only a toast is shown; the current video, swipeOffset and UI
        // state stay as they were.
        if(VideoManager.isLastVideo()) {
            Toast.makeText(
                getApplication(),
                getApplication<Application>().getText(R.string.last_video),
                Toast.LENGTH_SHORT
            ).show()
        }else{
            VideoManager.nextVideo()
            swipeOffset=ScreenUtils.getScreenWidth(getApplication()).toFloat()
            updateUiState()
        }
    }

    fun playPrevious(){
        if(VideoManager.isFirstVideo()) {
            Toast.makeText(
                getApplication(),
                getApplication<Application>().getText(R.string.first_video),
                Toast.LENGTH_SHORT
            ).show()
        }else{
            VideoManager.previousVideo()
            swipeOffset=-1f*ScreenUtils.getScreenWidth(getApplication())
            updateUiState()
        }

    }


    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateUiState(){
        // These are reset before the new video loads so that progress from the previous video does
        // not carry over; a download still running gets its state back through
        // reattachDownloadListener.
        downloading.set(false)
        downloadPercent.set(0)
        currentVideo.value=VideoManager.getCurrentVideo()
        currentVideo.value?.let { video->
            liked.set(video.isLiked)
            if(video.isDownloaded) downloadIcon.set(getApplication<Application>().getDrawable(R.mipmap.download_black)) else  downloadIcon.set(getApplication<Application>().getDrawable(R.mipmap.download))
        }
        // Downloaded videos skip the record lookup, so downloading stays false for them.
        currentVideo.value?.let { video->
            if(!video.isDownloaded) reattachDownloadListener()
        }
    }

    fun reattachDownloadListener() {
        val downloadList: List<Progress> = DownloadManager.getInstance().getAll()
        //根据video 的url 找到对应的DownloadEntity
        for (entity in downloadList) {
            if (currentVideo.value != null && entity.url == currentVideo.value!!.url) {
                OkDownload.restore(entity)
                // downloading turns true as soon as a record is found, before any callback fires
                // and whatever state the task is in.
                downloading.set(true)
                val task = OkDownload.getInstance().getTask(entity.tag)
                // A new listener is built for each match, bound to the video current at this
                // moment.
                createDownloadListener()
                task.register(downloadListener)
            }
        }
    }

    fun createDownloadListener() {
        // For a null current video the tag becomes "videoPlaynull", since Kotlin writes null into
        // string concatenation as the text "null".
        val tag = "videoPlay" + currentVideo.value?.url
        // Captured once, so onComplete marks the video this download began for even after the user
        // swipes to another one.
        val video = currentVideo.value
        downloadListener = object : DownloadCallback(tag) {
            // Each callback except onComplete updates this screen's state first and then forwards
            // the event to the global listener, if any.
            override fun onCancel(progress: Progress) {
                downloading.set(false)
                val listener = DownloadConfig.getListener()
                if (listener != null) {
                    listener.onCancel(progress)
                }
            }

            override fun onStart(progress: Progress) {
                downloading.set(true)
                val listener = DownloadConfig.getListener()
                if (listener != null) {
                    listener.onStart(progress)
                }
            }

            override fun onPause(progress: Progress) {
                downloading.set(false)
                val listener = DownloadConfig.getListener()
                if (listener != null) {
                    listener.onPause(progress)
                }
            }

            override fun onProgress(progress: Progress) {
                updateProgress(progress)
                val listener = DownloadConfig.getListener()
                if (listener != null) {
                    listener.onProgress(progress)
                }
            }

            override fun onComplete(file: File, progress: Progress) {
                // Here the global listener hears about completion before this screen clears
                // downloading and marks the downloaded video, with its icon while it is shown.
                val listener = DownloadConfig.getListener()
                if (listener != null) {
                    listener.onComplete(file, progress)
                }
                downloading.set(false)
                video?.isDownloaded = true
                if (video === currentVideo.value) {
                    downloadIcon.set(getApplication<Application>().getDrawable(R.mipmap.download_black))
                }

            }

            override fun onError(file: File, progress: Progress) {
                downloading.set(false)
                val listener = DownloadConfig.getListener()
                if (listener != null) {
                    listener.onError(file, progress)
                }
            }
        }
    }

    fun updateProgress(progress: Progress) {
        // fraction is from 0 to 1 and is truncated here. For example, 0.456 becomes 45 and 0.999
        // becomes 99.
        downloadPercent.set((progress.fraction * 100).toInt())
        Logger.i(
            TAG,
            "------status:" + progress.status + " ,percent:" + downloadPercent.get()
        )
        // Any progress report sets downloading to true, including the first one sent by
        // attachDownloadListener.
        downloading.set(true)
        if (progress.status == 2) {
            val content = Formatter.formatFileSize(
                App.appContext,
                progress.totalSize
            )
        }
    }

    fun downloadVideo() {
        currentVideo.value?.let {video->
            if (video.sortOrder == VideoManager.MODE_DOWNLOADED) {
                Toast.makeText(
                    getApplication(),
                    getApplication<Application>().getText(R.string.file_downloaded),
                    Toast.LENGTH_SHORT
                ).show()
            } else {

                val f = File(DownloadConfig.getVideoDir(), video.name)
                if (f.exists()) {
                    Toast.makeText(
                        getApplication(),
                        getApplication<Application>().getText(R.string.file_downloaded),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    //发起新下载
                    OkDownload.request(video.url, OkGo.get<File>(video.url))
                        .fileName(
                            video.name.replace(
                                ".mp4",
                                DownloadConfig.TEMP_SUFFIX
                            )
                        )
                        .save()
                        .start()
                    // The file is saved with ".mp4" replaced by DownloadConfig.TEMP_SUFFIX, so
                    // "clip.mp4" is saved as "clip" plus that suffix, while the check above looks
                    // for the final name. The call right after start finds the newly saved record
                    // by URL and registers a listener on it.
                    reattachDownloadListener()
                    Toast.makeText(
                        getApplication(),
                        getApplication<Application>().getText(R.string.added_download),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    fun deleteCurrentVideo(){
        currentVideo.value?.let {video->
            val failCount = deleteVideoFile(video)
            // The count is passed as a string into the format text, and no toast is shown when it
            // is zero.
            if (failCount > 0) {
                val  text = String.format(
                    getApplication<Application>().getString(R.string.some_video_delete_fail),
                    "" + failCount
                )
                ToastUtils.getInstance().show(getApplication<Application>(), text)
            }

        }
        // finish runs whatever the outcome, including when there is no current video.
        finish()
    }

    fun deleteVideoFile( video:Video):Int {
        Logger.i(TAG, "deleteFile filename:" + video.name)
        var cnt = 0
        val sortOrder: Int = video.sortOrder
        // Local deletion is synchronous, and a false result counts as one failure.
        if (sortOrder == VideoManager.MODE_DOWNLOADED) {
            //本地删除
            if (!VideoManager.deleteLocalVideo(video)) cnt++
        } else {
            //相机删除
            VideoManager.deleteCameraVideo(video, object : VideoManager.VideoListener {
                override fun onSuccess(video: Video) {
                    Logger.i(TAG, "delete Camera Video onSuccess")
                }

                override fun onFailure(video: Video) {
                    Logger.i(TAG, "delete Camera Video  onFailure")
                    cnt++
                }
            })
        }
        return cnt
    }

}
