/*
 * Backs a video gallery screen that lists clips either from local storage or from a camera's media
 * list, and lets the user filter by likes, multi-select, delete and download them. loadVideos
 * picks the source from cameraConnected and likedOnly. The camera path fetches over Rx and the
 * local path reads VideoManager; both mark likes in a background coroutine, sort newest-first and
 * end in updateObservableVideoList, which groups consecutive videos with equal time strings and
 * posts videoGroups. checkedVideos holds the selection, and updateCountText mirrors it into
 * countText and allSelected. Deletes drain a queue one video at a time, while OkDownload callbacks
 * feed refreshDownloadStatus and onDownloadProgress; onCreate wires those callbacks and the
 * VideoManager listener that onDestroy removes.
 */
package com.evmedor.camera_motion.video.preview

import android.app.Application
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.camera.session.CameraManager
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import app.net.ApiResponse
import com.evmedor.camera_motion.data.http.bean.RovCameraInfo
import me.goldze.mvvmhabit.binding.command.BindingCommand
import config.AppConfig
import io.reactivex.disposables.Disposable
import download.DownloadCallback
import download.DownloadConfig
import com.lzy.okserver.OkDownload
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import com.lzy.okgo.OkGo
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.like.LikeBean
import io.reactivex.android.schedulers.AndroidSchedulers
import me.goldze.mvvmhabit.base.BaseViewModel
import com.lzy.okgo.model.Progress
import app.network.ApiFactory
import io.reactivex.Observer
import repository.CameraRepository
import io.reactivex.schedulers.Schedulers
import com.lzy.okgo.db.DownloadManager
import com.lzy.okserver.download.DownloadTask
import toast.ToastUtils
import app.video.ui.VideoPreviewListViewModel
import app.util.Logger
import app.video.CameraVideo
import app.video.Video
import app.video.VideoManager

class VideoPreviewViewModel(application: Application) : BaseViewModel<CameraRepository>(application) {
    val tag: String = VideoPreviewViewModel::class.java.simpleName
    /**
     * Per-group item view models built by updateObservableVideoList; clearEditState,
     * selectAllVideos and updateCountText read its current value to walk every visible item.
     */
    var videoGroups: SingleLiveEvent<List<VideoPreviewListViewModel>> = SingleLiveEvent()
    /**
     * Last flat list handed to updateObservableVideoList, already sorted by sortVideosByTime.
     */
    var videoList: ArrayList<Video> = arrayListOf()
    var itemBinding: ItemBinding<VideoPreviewListViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.item_video)
    /**
     * Current multi-selection; loadVideos, edit-mode changes and finishBatchDelete all empty it,
     * and deleteSelectedVideos and checkDownloadedVideos read it as their input.
     */
    var checkedVideos: ObservableList<Video> = ObservableArrayList()

    //-------download
    var pendingDownloads: ObservableList<Video> = ObservableArrayList()

    var countText = ObservableField("")
    var likedOnly = ObservableBoolean()
    var cameraConnected = ObservableBoolean()
    var editMode = ObservableBoolean()
    var allSelected = ObservableBoolean()
    var showSelectionMenu = ObservableBoolean()
    var deleteMode = ObservableBoolean()
    /**
     * Shows "(unfinished/total)" download task counts once refreshDownloadStatus has run; for
     * example, 5 tasks with 2 finished give "(3/5)".
     */
    var selectedCountText = ObservableField("(0/0)")
    var downloadIcon = ObservableInt(R.mipmap.download_complete)
    var downloadTitle =
        ObservableField<String>(this@VideoPreviewViewModel.getApplication<Application>()
            .getString(R.string.download_task))
    var downloadTitleColor =
        ObservableField<Int>(this@VideoPreviewViewModel.getApplication<Application>()
            .getColor(R.color.black))
    /**
     * Last task status seen by onDownloadProgress; a change triggers a full refreshDownloadStatus,
     * so a status recount does not run on every progress tick.
     */
    var downloadStatus = ObservableInt(0)
    var hasItems = ObservableBoolean(false)
//-----download
    val lazyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * True from the start of deleteSelectedVideos until finishBatchDelete, covering the whole
     * queued delete chain.
     */
    val deleteInProgress = MutableLiveData<Boolean>(false)
    var downloadPercent = ObservableInt(0)


    /**
     * Refers to the same MutableLiveData object as CameraManager.connectedState, so values posted
     * there are seen here and anything set here is shared.
     */
    var loadingState: MutableLiveData<Boolean> = CameraManager.connectedState

    var refreshSignal = SingleLiveEvent<Boolean>()
    var hasLocalVideos = ObservableBoolean(false)

    /**
     * allSelected starts true, which onSelectAllBtnClick reads as "next click selects everything".
     */
    init {
        likedOnly.set(false)
        cameraConnected.set(false)
        allSelected.set(true)
    }

    /**
     * Each refresh command from the view only fires refreshSignal; the observer of that event
     * decides what reloading means.
     */
    var refreshCommand: BindingCommand<*> = BindingCommand<Any> { refreshSignal.setValue(true) }
    /**
     * Failures counted during one delete batch; deleteSelectedVideos resets it and
     * finishBatchDelete reports it.
     */
    var deleteFailCount = 0
    /**
     * Work queue of videos still to delete, consumed from the front by deleteSelectedVideo.
     */
    var deleteVideoList: ArrayList<Video> = ArrayList<Video>()


    /**
     * 删除选中的视频
     */
    fun deleteSelectedVideos() {
        // The selection is copied into deleteVideoList before the chain starts, so later changes
        // to checkedVideos do not alter the batch in progress.
        deleteInProgress.value = true
        deleteVideoList.clear()
        for (video in checkedVideos) {
            deleteVideoList.add(video)
        }
        deleteFailCount=0
        deleteSelectedVideo()
    }

    /**
     * Takes one queued video per call and goes back through this method until the queue is empty.
     * Only then does finishBatchDelete run. Entries whose sortOrder equals VideoManager.MODE_DOWNLOADED
     * are deleted locally, and the loop continues on the same call stack. All others go to the
     * camera, and the loop continues from its callback, so camera deletions never overlap.
     */
    fun deleteSelectedVideo() {
        Logger.i(tag, "deleteSelectedVideos deleteVideoList.size:" + deleteVideoList.size)
        if (deleteVideoList.size <= 0) {
            finishBatchDelete()
        } else {
            // Items are removed before being processed, so each video is attempted once even when
            // its delete fails.
            val video = deleteVideoList.get(0)
            deleteVideoList.remove(video)
            var sortOrder = video.sortOrder
            if (sortOrder == VideoManager.MODE_DOWNLOADED) {
                if (!VideoManager.deleteLocalVideo(video)){
                    deleteFailCount++
                }
                deleteSelectedVideo()
            } else {
                deleteCameraVideo(video)
            }
        }
    }

    fun deleteCameraVideo(video: Video) {
        Logger.i(tag, "deleteCameraVideo  filename:" + video.name)
        // Both outcomes continue the queue, so one failed camera delete never stops the rest of
        // the batch; only the failure count differs.
        VideoManager.deleteCameraVideo(video, object : VideoManager.VideoListener {
            override fun onFailure(video: Video) {
                deleteFailCount++
                deleteSelectedVideo()
                Logger.i(tag, "deleteCameraVideo onFailure")
            }

            override fun onSuccess(video: Video) {
                deleteSelectedVideo()
                Logger.i(tag, "deleteCameraVideo onSuccess")
            }
        })
    }

    fun onDeleteBtnClick() {
        Logger.i(tag, "onDeleteBtnClick")
        deleteMode.set(!deleteMode.get())
    }

    /**
     * Splits the selection by whether a file with the video's name already exists in
     * DownloadConfig.getVideoDir(): existing ones are only counted, missing ones are queued and
     * downloaded at once. For example, 4 checked with 1 on disk starts 3 downloads and shows a
     * toast with 1.
     */
    fun checkDownloadedVideos() {
        pendingDownloads.clear()
        var downloaded = 0
        for (checkedVideo in checkedVideos) {
            val file = File(DownloadConfig.getVideoDir(), checkedVideo.name)
            if (file.exists()) {
                downloaded++
            } else {
                pendingDownloads.add(checkedVideo)
                downloadVideo(checkedVideo)
            }
        }
        if (downloaded > 0) {
            val message: String =
                getApplication<Application>().getString(R.string.some_download_video_exist)
            Toast.makeText(getApplication<Application>(),
                String.format(message, downloaded),
                Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Setting cameraConnected true makes loadVideos take the local-storage branch.
     */
    fun onCameraDisconnected() {
        cameraConnected.set(true)
        lazyLiveData.value = false
        loadVideos()
    }

    fun onEditToggleClick() {
        if (editMode.get()) exitEditMode() else enterEditMode()
    }

    /**
     * Entering and leaving edit mode both reset the selection, so no checked state survives a mode
     * switch.
     */
    fun enterEditMode() {
        if (!editMode.get()) {
            editMode.set(true)
            checkedVideos.clear()
            clearEditState()
            updateCountText()
        }
    }

    fun onVideoSwitchDownBtnClick() {
        Logger.i(tag, "onVideoSwitchDownBtnClick")

        lazyLiveData.value = true
    }

    fun closeVideoSwitch() {
        lazyLiveData.value = false
    }

    fun exitEditMode() {
        if (editMode.get()) {
            editMode.set(false)
            //清楚列表多选的数据
            checkedVideos.clear()
            //清除关闭选择模式
            clearEditState()
            updateCountText()
        }
    }

    /**
     * Runs in GlobalScope, so the like lookup and sorting happen off the main thread, and the
     * result reaches the UI through postValue in updateObservableVideoList. Likes are fetched for
     * the downloaded or camera type and matched by name. With likedFilter set, only matched videos
     * are kept: for example, 5 videos with 2 liked names yield 2 entries, while all 5 have isLiked
     * set either way.
     */
    fun packageVideoList(
        videos: ArrayList<Video>,
        likedFilter: Boolean,
        downloaded: Boolean,
    ) {
        GlobalScope.launch {
            val packagedVideos = ArrayList<Video>()
            val likes: List<LikeBean> =
                VideoManager.getLikesByType(if (downloaded) VideoManager.MODE_DOWNLOADED else VideoManager.MODE_CAMERA)
            Logger.i(tag, "packageLocalVideosWithLikedDb likeBeans.size:" + likes.size)
            for (video in videos) {
                var liked = false
                for (likeBean in likes) {
                    if (video.name == likeBean.name) {
                        liked = true
                    }
                }
                video.isLiked = liked
                if (likedFilter) { // 只显示已点赞的
                    if (liked) {
                        packagedVideos.add(video)
                    }
                } else { // 显示所有视频
                    packagedVideos.add(video)
                }
            }
            val showPackagedVideos = sortVideosByTime(packagedVideos)
            Logger.i(tag, "-packagedVideoList.size:" + packagedVideos.size)
            updateObservableVideoList(showPackagedVideos)
        }
    }

    /**
     * Turns the camera media list into CameraVideo entries flagged as liked when any like record,
     * of any type, has the same name and as present locally when a local video has the same name.
     * filterType 2 keeps only liked entries, and any other value keeps all of them. An empty list
     * is posted straight away without starting a coroutine.
     */
    fun packageCameraVideos(rovCameraInfos: RovCameraInfo, filterType: Int) {
        Logger.i(tag, "-packagedCameraViedosWithLikedDb:")
        val showRovCameraInfo = ArrayList<Video>()
        if (rovCameraInfos.isEmpty()) {
            updateObservableVideoList(showRovCameraInfo)
            return
        }
        GlobalScope.launch {
            val likeBeans = VideoManager.getAllLikes()
            val filterLocalVideos = VideoManager.loadLocalVideos(getApplication<Application>())
            showRovCameraInfo.clear()
            for (rovCameraInfo in rovCameraInfos) {
                var likeVideo = likeBeans.any { it.name == rovCameraInfo.name }
                var exist = filterLocalVideos.any { it.name == rovCameraInfo.name }
                if (filterType == 2) {
                    if (likeVideo)
                        showRovCameraInfo.add(CameraVideo(likeVideo, exist, rovCameraInfo))
                } else {
                    showRovCameraInfo.add(CameraVideo(likeVideo, exist, rovCameraInfo))
                }
            }
            Logger.i(tag, "-showRovCameraInfo:" + showRovCameraInfo.size)
            val sortVideosByTime = sortVideosByTime(showRovCameraInfo)
            updateObservableVideoList(sortVideosByTime)

        }
    }


    /**
     * Sorts in place in descending order of the time strings, comparing lexically, and returns the
     * same list; the order of equal times is preserved because only strictly smaller neighbours
     * are swapped. For example, times "2", "3", "1" become "3", "2", "1". An empty input returns a
     * new empty list instead of the argument.
     */
    fun sortVideosByTime(videoList: ArrayList<Video>): ArrayList<Video> {
        if (videoList.isEmpty())
            return ArrayList<Video>();

        /* 冒泡排序（降序） */
        for (i in 0 until videoList.size - 1) {
            for (j in 0 until videoList.size - i - 1) {
                // 如果前一个日期比后一个小
                if (videoList[j].time.compareTo(videoList[j + 1].time) < 0) {
                    // 交换日期，使大的日期冒泡至队首
                    val earlier = videoList[j]
                    videoList[j] = videoList[j + 1]
                    videoList[j + 1] = earlier
                }
            }
        }
        return videoList
    }


//-----------------Download-----------------------------------------------
    fun refreshDownloadStatus() {
        // Tasks with status 2 are counted as downloading, 4 as errors, 5 as downloaded and any
        // other status as paused; the header then shows downloading if any task is downloading,
        // otherwise paused if any is paused, otherwise complete.
        var downloadedCount = 0
        var downloadingCount = 0
        var pauseCount = 0
        var errorCount = 0
        val downloadTasks: List<Progress> = DownloadManager.getInstance().getAll()
        val finishTasks: List<Progress> = DownloadManager.getInstance().getFinished()
        for (task in downloadTasks) {
            Log.v(tag, "refreshDownloadStatus task.status:" + task.status + "}")
            when (task.status) {
                2 ->
                    downloadingCount++
                4 ->
                    errorCount++
                5 ->
                    downloadedCount++
                else ->
                    pauseCount++
            }
        }
        // This count text is overwritten below with an error message when everything is finished
        // but some tasks failed.
        selectedCountText.set("(" + (downloadTasks.size - finishTasks.size) + "/" + downloadTasks.size + ")")
        if (downloadingCount > 0) {
            // 正在下载状态：黑字、正在下载图标
            downloadTitle.set(getApplication<Application>().getString(R.string.downloading))
            downloadTitleColor.set(getApplication<Application>().getColor(R.color.black))
            downloadIcon.set(R.mipmap.downloading)
        } else if (pauseCount > 0) {
            // 暂停/待机状态：灰字、待机图标
            downloadTitle.set(getApplication<Application>().getString(R.string.download_pause))
            downloadTitleColor.set(getApplication<Application>().getColor(R.color.color_5005172D))
            downloadIcon.set(R.mipmap.download_pause)
        } else {
            // 完成/空状态：黑字、完成图标
            downloadTitle.set(getApplication<Application>().getString(R.string.download_complete))
            downloadTitleColor.set(getApplication<Application>().getColor(R.color.black))
            downloadIcon.set(R.mipmap.download_complete)
            if (errorCount > 0) {
                // 有错误添加描述
                selectedCountText.set(String.format(getApplication<Application>().getString(R.string.download_complete_with_error), "" + errorCount))
            }
        }
        // With no tasks at all, the complete branch above still runs, so the header shows complete
        // with "(0/0)" and hasItems turns false.
        hasItems.set(downloadTasks.size > 0)
        Logger.i(tag,
            "refreshDownloadStatus downloadedCount:" + downloadedCount + ",downloadingCount:" + downloadingCount + ",pauseCount:" + pauseCount + ",errorCount:" + errorCount)
    }


    //更新下载百分比
    fun onDownloadProgress(entity: Progress) {
        // fraction is a 0–1 value truncated to a whole percent, so 0.456 becomes 45.
        downloadPercent.set((entity.fraction * 100).toInt())
        if (downloadStatus.get() != entity.status) {
            downloadStatus.set(entity.status)
            refreshDownloadStatus()
        }
    }

    /**
     * Global listener installed by registerDownloadListener and reached through the forwarding
     * callbacks in downloadVideo. Each state change re-runs bindDownloadCallbacks so every stored
     * task carries the preview callbacks, and a finished download reloads the list when the local
     * source is active.
     */
    var downloadListener: DownloadCallback = object : DownloadCallback("download") {
        override fun onRemove(progress: Progress) {
            Logger.i(tag, "download onRemove")
            downloadPercent.set(0)
            bindDownloadCallbacks()
        }

        override fun onStart(progress: Progress) {
            //开始下载
            Logger.i(tag, "download onStart")
            bindDownloadCallbacks()
        }

        override fun onError(progress: Progress) {
            //失败
            Logger.i(tag, "download onError")
            bindDownloadCallbacks()
        }

        override fun onProgress(progress: Progress) {

        }

        override fun onFinish(file: File, progress: Progress) {
            //完成
            Logger.i(tag, "download onFinish")
            bindDownloadCallbacks()
            if (cameraConnected.get()) {
                loadVideos()
            }
        }

        override fun onFileResult(file: File, progress: Progress) {
        }
    }

    /**
     * Restores every stored task into OkDownload before asking for it by tag, so tasks saved in
     * the database can be removed even if they were not loaded in this session.
     */
    fun onClearCacheClick(view: View) {
        for (downloadTask in DownloadManager.getInstance().getAll()) {
            OkDownload.restore(downloadTask)
            //取消下载
            OkDownload.getInstance().getTask(downloadTask.tag).remove()
        }
        bindDownloadCallbacks()
    }

    /**
     * Walks all stored tasks, restores each into OkDownload and registers a callback under the
     * task's tag plus "preview". Status events recount everything through refreshDownloadStatus,
     * and progress goes through onDownloadProgress. Tasks that OkDownload cannot return are
     * skipped by the safe call.
     */
    fun bindDownloadCallbacks() {
        for (task in DownloadManager.getInstance().getAll()) {
            OkDownload.restore(task)
            val downloadTask = OkDownload.getInstance().getTask(task.tag)
            downloadTask?.register(object : DownloadCallback(task.tag + "preview") {
                override fun onRemove(progress: Progress) {
                    refreshDownloadStatus()
                }

                override fun onStart(progress: Progress) {
                    refreshDownloadStatus()
                }

                override fun onError(progress: Progress) {
                    refreshDownloadStatus()
                }

                override fun onProgress(progress: Progress) {
                    onDownloadProgress(progress)
                }

                override fun onFinish(file: File?, progress: Progress) {
                    refreshDownloadStatus()
                }
            })
        }
    }

    /**
     * The local loaders read the files on the calling thread; only the like matching and sorting
     * in packageVideoList run in the coroutine.
     */
    fun loadLocalAllVideo() { //本地全部视频显示
        Logger.i(tag, "loadLocalAllVideo")
        val loadLocalVideos = VideoManager.loadLocalVideos(getApplication<Application>())
        packageVideoList(loadLocalVideos, false, true)
    }

    fun loadLocalLikeVideo() { //本地点赞视频显示
        Logger.i(tag, "loadLocalLikeVideo")
        val loadLocalVideos = VideoManager.loadLocalVideos(getApplication<Application>())
        Logger.i(tag, "loadLocalLikeVideo Local Video size:" + loadLocalVideos.size)
        packageVideoList(loadLocalVideos, true, true)
    }

    fun loadCameraAllVideo() {
        Logger.i(tag, "loadCameraAllVideo")
        loadCameraVideos(1)
    }

    fun loadCameraLikeVideo() {
        Logger.i(tag, "loadCameraLikeVideo")
        loadCameraVideos(2)
    }

    /**
     * @param filterType 2:分析点赞的视频 ，1:全部视频
     */
    fun loadCameraVideos(filterType: Int) {
        Logger.i(tag, "loadCameraVideos")
        val rovCameraInfo = RovCameraInfo()
        val apiBaseUrl = ApiFactory.createApi(app.util.AppConfig.apBaseUrl)
        apiBaseUrl.getMediaList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResponse<RovCameraInfo>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    Logger.i(tag, "loadCameraVideos onError:")
                    if (cameraConnected.get()){
                        return
                    }
                    packageCameraVideos(rovCameraInfo, filterType)
                }

                override fun onComplete() {

                }

                override fun onNext(cameraResponse: ApiResponse<RovCameraInfo>) {
                    Logger.i(tag, "loadCameraVideos onNext:")
                    if (cameraConnected.get()){
                        return
                    }

                    val allVideo = cameraResponse.data
                    if (allVideo != null) {
                        allVideo.forEach {
                            Logger.i(tag, "all camera video camera:" + it)
                            if (it.name.contains(".mp4")) {
                                rovCameraInfo.add(it)
                            }
                        }
                        Logger.i(tag, "all camera video List:" + rovCameraInfo.size)
                    }
                    packageCameraVideos(rovCameraInfo, filterType)
                }

            })
    }

    /**
     * Only reloads while cameraConnected is false, which is the camera-source mode; a disconnect
     * also leaves edit mode.
     */
    fun onCameraConnectChanged(connected: Boolean) {
        Logger.i(tag, "handleCameraConnect")
        if (!cameraConnected.get()) {
            loadVideos()
            if (!connected) { //断开多选状态
                editMode.set(false)
            }
        }
    }

    /**
     * 切换到所有喜爱视频
     */
    fun enableLikedFilter() {
        if (likedOnly.get()) return
        likedOnly.set(true)
        loadVideos()
    }

    /**
     * 取消筛选，显示全部视频
     */
    fun disableLikedFilter() {
        if (!likedOnly.get()) return
        likedOnly.set(false)
        loadVideos()
    }

    /**
     * Two flags pick one of four loaders: cameraConnected true reads local storage, false queries
     * the camera, and likedOnly selects the liked-only variant. The selection is cleared at once,
     * before the asynchronous list arrives.
     */
    fun loadVideos() {
        Logger.i(tag, "---load Videos")

        if (cameraConnected.get()) {
            if (likedOnly.get()) {
                loadLocalLikeVideo()
            } else {
                loadLocalAllVideo()
            }
        } else {
            if (likedOnly.get()) {
                loadCameraLikeVideo()
            } else {
                loadCameraAllVideo()
            }
        }
        checkedVideos.clear()
        updateCountText()
    }

    /**
     * Starts a new group whenever a video's time differs from the previous one, so grouping
     * depends on the input already being sorted. For example, times A, A, B give two groups of 2
     * and 1 videos. The initial " " makes the first video start a group, and each group gets its
     * own copy of tmpVideo because that buffer is cleared and reused.
     */
    fun updateObservableVideoList(videoList: ArrayList<Video>) {
        Logger.i(tag, "-updateObservableVideoList videoList.size:" + videoList.size)
        this.videoList = videoList
        val allItems: MutableList<VideoPreviewListViewModel> = ArrayList()
        var tmpVideo: MutableList<Video> = ArrayList()
        var date = " "
        for (video in videoList) {
            Logger.i(tag,
                "updateObservableVideoList video:" + video + ",data:" + date + ",timeTaken:" + video.time)
            if (date != video.time) { // 换天
                date = video.time
                if (tmpVideo!!.size > 0) { // 当前这天有视频，加入列表
                    allItems.add(VideoPreviewListViewModel(this, ArrayList(tmpVideo)))
                }
                tmpVideo.clear()
            }
            tmpVideo.add(video)
        }
        if (tmpVideo!!.size > 0) { // 处理最后一天
            allItems.add(VideoPreviewListViewModel(this, ArrayList(tmpVideo)))
        }
        // postValue is used because this is reached from background coroutines as well as the main
        // thread.
        videoGroups.postValue(allItems)
        Logger.i(tag, "load video over,video size:" + allItems.size)
    }

    fun updateCountText() {
        // The "$1$" placeholder in the configured format is replaced with the selection size, so 3
        // checked videos put "3" in its place.
        val format: String =
            AppConfig.selectedCountFormat().replace("$1$", checkedVideos.size.toString())
        countText.set(format)
        val viewModels = videoGroups.value
        var hasUnselected = false
        if (viewModels != null) {
            for (viewModel in viewModels) {
                val items = viewModel.items
                for (item in items) {
                    if (!item.selected.get()) {
                        hasUnselected = true
                    }
                }
            }
        }
        // allSelected ends up true when at least one item is still unchecked, which is the state
        // in which onSelectAllBtnClick selects everything.
        allSelected.set(hasUnselected)

    }

    fun setVideoChecked(checked: Boolean, video: Video) {
        if (checked) {
            checkedVideos.add(video)
        } else {
            checkedVideos.remove(video)
        }
        updateCountText()
    }

    /**
     * The flag is flipped first and then read. For example, with some items unchecked it is true,
     * the click turns it false, and selectAllVideos runs. The follow-up updateCountText call then
     * sets it again from the actual item states.
     */
    fun onSelectAllBtnClick() {
        allSelected.set(!allSelected.get())
        if (!allSelected.get()) {
            selectAllVideos()
        } else {
            clearEditState()
        }
    }

    fun onSelectBtnClick() {
        showSelectionMenu.set(!showSelectionMenu.get())
    }

    /**
     * Clearing cameraConnected makes loadVideos query the camera again.
     */
    fun onCameraSwitchOff() {
        cameraConnected.set(false)
        lazyLiveData.value = false
        loadVideos()
    }

    /**
     * Pairs with clearDownloadCache, which sets the shared listener back to null so forwarded
     * download events are dropped.
     */
    fun registerDownloadListener() {
        DownloadConfig.setListener(downloadListener)

    }

    fun clearDownloadCache() {
        DownloadConfig.setListener(null)
    }

    /**
     * Both this method and selectAllVideos rebuild checkedVideos from scratch and then call
     * updateCountText so the counts and allSelected match the item states.
     */
    fun clearEditState() {
        checkedVideos.clear()
        val viewModels = videoGroups.value
        if (viewModels != null) {
            for (viewModel in viewModels) {
                viewModel.setAllSelected(false)
            }
        }
        updateCountText()
    }

    fun selectAllVideos() {
        checkedVideos.clear()
        val viewModels = videoGroups.value
        if (viewModels != null) {
            for (viewModel in viewModels) {
                val items = viewModel.items
                for (item in items) {
                    checkedVideos.add(item.video)
                }
                viewModel.setAllSelected(true)
            }
        }
        updateCountText()
    }

    /**
     * Runs once per batch, after the queue is empty; the toast appears only when at least one
     * local or camera delete failed.
     */
    fun finishBatchDelete() {
        deleteInProgress.value = false
        checkedVideos.clear()
        editMode.set(false)
        loadVideos()
        if (deleteFailCount>0){
            val message: String = getApplication<Application>().getString(R.string.some_video_delete_fail)
            ToastUtils.getInstance().show(getApplication<Application>(), String.format(message, "" + deleteFailCount))
        }
    }

    /**
     * Each download leaves edit mode and uses the video URL both as the request address and as the
     * OkDownload task tag. The file is saved under the video name with ".mp4" replaced by
     * DownloadConfig.TEMP_SUFFIX. save() stores the task before start(), and bindDownloadCallbacks
     * runs afterwards so the new task gets the preview callbacks too.
     */
    fun downloadVideo(video: Video) {
        editMode.set(false)
        val request = OkGo.get<File>(video.url)
        Logger.i(tag, "start Download Video video.name:" + video.name)
        val downloadTask: DownloadTask = OkDownload.request(video.url, request)
            .fileName(video.name.replace(".mp4", DownloadConfig.TEMP_SUFFIX))
            .save()
        // Events go to whatever DownloadConfig.getListener() holds when they fire. After
        // clearDownloadCache sets it to null they are dropped, while progress still reaches this
        // view model.
        downloadTask.register(object : DownloadCallback(video.url) {
            override fun onRemove(progress: Progress) {
                DownloadConfig.getListener()?.onRemove(progress)
            }

            override fun onStart(progress: Progress) {
                DownloadConfig.getListener()?.onStart(progress)
            }

            override fun onError(progress: Progress) {
                DownloadConfig.getListener()?.onError(progress)
            }

            override fun onProgress(progress: Progress) {
                onDownloadProgress(progress)
            }

            override fun onFinish(file: File, progress: Progress) {
                super.onFinish(file, progress)
                DownloadConfig.getListener()?.onFinish(file, progress)
            }

            override fun onFileResult(file: File, progress: Progress) {
                DownloadConfig.getListener()?.onFileResult(file, progress)
            }
        }).start()
        bindDownloadCallbacks()
    }

    override fun onCreate() {
        super.onCreate()
        Logger.i(tag, "---------onCreate--")

        // The download folder is set before anything is restored, and the status header is filled
        // before callbacks begin updating it.
        OkDownload.getInstance().setFolder(DownloadConfig.getVideoDir())
        refreshDownloadStatus()
        bindDownloadCallbacks()
        // Registering here and removing in onDestroy keeps VideoManager's shared listener list
        // from holding this view model after the screen is gone.
        VideoManager.listeners.add(videoChangeListener)
    }

    /**
     * Deletes and like changes made elsewhere reload the current source with the current filter;
     * updates are only logged.
     */
    private var videoChangeListener: VideoManager.VideoChangeListener =
        object : VideoManager.VideoChangeListener {
            override fun onVideoDeleted(video: Video) {
                Logger.i(tag, "videoChangeListener onDelete")
                loadVideos()
            }

            override fun onLikeChanged(video: Video) {
                Logger.i(tag, "videoChangeListener onChange")
                loadVideos()
            }

            override fun onVideoUpdated(video: Video) {
                Logger.i(tag, "videoChangeListener onAdd")
            }
        }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i(tag, "---------onDestroy--")
        VideoManager.listeners.remove(videoChangeListener)
    }
}
