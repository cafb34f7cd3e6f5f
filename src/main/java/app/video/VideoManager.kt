/*
 * Keeps one process-wide playlist with a cursor index, lists downloaded videos from MediaStore,
 * and handles deleting videos and storing their likes. setPlaylist copies a list and places
 * currentIndex, nextVideo and previousVideo move the index within the list bounds, and
 * getCurrentVideo reads the video at that index. Deleting a camera video (through the HTTP API) or
 * a local file cancels any matching download task and notifies the registered
 * VideoChangeListeners. Like records go through the like database DAO, and each insert or delete
 * also sends onLikeChanged to the listeners.
 */
package app.video

import android.content.Context
import android.os.Build
import android.provider.MediaStore
import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import download.DownloadConfig
import app.like.LikeBean
import app.like.LikeDatabaseHolder
import app.network.ApiFactory
import app.util.AppConfig
import app.util.Logger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import okhttp3.ResponseBody
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask
import com.lzy.okserver.download.DownloadListener

object VideoManager {
    val TAG : String = VideoManager::class.java.simpleName
    /**
     * Shared list that setPlaylist refills in place, so outside code holding this reference sees
     * the new contents.
     */
    var videoListInPlay: ArrayList<Video> = ArrayList()
    /**
     * Can be -1 when setPlaylist is given a video that is not in the list, or when the list is
     * empty; getCurrentVideo then returns null.
     */
    var currentIndex: Int = 0
    /**
     * Kept apart from currentIndex: setPlaylist and setCurrentVideo set it, and nextVideo and
     * previousVideo leave it unchanged.
     */
    private var currentVideo: Video? = null
    val MODE_CAMERA: Int = 1
    val MODE_DOWNLOADED = 2
    val loadingState = MutableLiveData(false)


    fun getCurrentVideo(): Video? {
        // This range check returns null for a negative index and for an empty list, where the
        // range 0..-1 is empty.
        return if (currentIndex in 0..videoListInPlay.size - 1) {
            videoListInPlay[currentIndex]
        } else {
            null
        }
    }

    fun nextVideo() {
        Logger.i(TAG, "--nextVideo---videoListInPlay.size:" + videoListInPlay.size)
        // Example: with size 3 and index 2, the index becomes 3 and is clamped back to 2, so it
        // stays on the last video; with an empty list the second clamp leaves it at -1.
        currentIndex++
        if (currentIndex < 0) currentIndex = 0
        if (currentIndex > videoListInPlay.size - 1) currentIndex = videoListInPlay.size - 1
    }

    fun previousVideo() {
        Logger.i(TAG, "-previousVideo----videoListInPlay.size:" + videoListInPlay.size)
        // At index 0 the index drops to -1 and the first clamp puts it back to 0.
        currentIndex--
        if (currentIndex < 0) currentIndex = 0
        if (currentIndex > videoListInPlay.size - 1) currentIndex = videoListInPlay.size - 1

    }

    /**
     * Matches by name, not by identity, so every entry with the same name gets the new flag.
     */
    fun updateLikeState(updatedVideo: Video) {
        for (video in videoListInPlay) {
            if (updatedVideo.name == video.name) {
                video.isLiked = updatedVideo.isLiked
            }
        }
    }

    fun formatTimestamp(timestamp: Long): String {
        // Uses the default locale and time zone, producing date digits, an underscore, then time
        // digits.
        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
        return formatter.format(Date(timestamp));
    }

    fun loadLocalVideos(context: Context): ArrayList<Video> {
        val videoList = ArrayList<Video>()
        // From Android Q the external volume is named explicitly; older releases use the fixed
        // external content URI.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val projection =
            arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
            )
        // The LIKE pattern with a trailing % keeps only rows whose file path starts with the video
        // directory.
        val selection = "${MediaStore.Video.Media.DATA} LIKE '${DownloadConfig.getVideoDir()}%'"
        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"
        val thumbSecond = TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES).toString()
        val cursor: Cursor? =
            context.getContentResolver().query(collection, projection, selection, null, sortOrder)
        Logger.i(TAG, "loadLocal Video cursor:" + cursor?.getCount())
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val dateModified = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)

                do {
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    // MediaStore reports the duration in milliseconds; integer division leaves
                    // whole seconds, e.g. 90500 becomes 90.
                    val duration = cursor.getInt(durationColumn) / 1000
                    val size = cursor.getLong(sizeColumn)
                    val localUrl = cursor.getString(dataColumn)
                    val modifyTime = cursor.getLong(dateModified)
                    Logger.i(
                        TAG, "loadLocal Video from MediaStore--name:" + name + "," +
                                "duration:" + duration + ",size:" + size + ",localUrl:" + localUrl + ",modifyTime:" + modifyTime
                    )

                    // Files still in the downloading directory are skipped
                    if (File(localUrl).exists()) {
                        if (!localUrl.startsWith(DownloadConfig.getDownloadingDir())) {
                            // DATE_ADDED is stored in seconds, so it is multiplied by 1000 to get
                            // the milliseconds that Date expects.
                            val recordTime = formatTimestamp(modifyTime * 1000)
                            videoList.add(LocalVideo(name, localUrl, size, duration, recordTime))
                        }
                    }
                } while (cursor.moveToNext())
            }
            // The cursor is closed whether or not it returned any rows.
            cursor.close()
        }
        return videoList
    }

    /**
     * Callbacks for deletes and like changes, fired synchronously on the thread that made the
     * change.
     */
    interface VideoChangeListener {
        fun onLikeChanged(video: Video)
        fun onVideoUpdated(video: Video)
        fun onVideoDeleted(video: Video)
    }

    /**
     * One-shot result callback for a single deleteCameraVideo call.
     */
    interface VideoListener {
        fun onSuccess(video: Video)

        fun onFailure(video: Video)
    }

    var listeners = ArrayList<VideoChangeListener>()

    fun setPlaylist(selectedVideo: Video, videoList: ArrayList<Video>) {
        videoListInPlay.clear()
        videoListInPlay.addAll(videoList)
        currentVideo = selectedVideo
        // indexOf uses equals, so a selected video missing from the list gives -1.
        currentIndex = videoListInPlay.indexOf(selectedVideo)
    }

    fun setCurrentVideo(video: Video?) {
        currentVideo = video
    }

    fun getLastSelectedVideo(): Video? {
        return currentVideo
    }

    fun isFirstVideo(): Boolean {
        // With an empty list, isFirstVideo and isLastVideo both return true.
        return currentIndex <= 0
    }

    fun isLastVideo(): Boolean {
        return currentIndex >= videoListInPlay.size - 1
    }

    fun deleteCameraVideo(video: Video, listener: VideoListener) {
        Logger.i(TAG, "deleteCameraVideo  file url:" + video.url)
        val baseUrl: String = AppConfig.apBaseUrl
        val service = ApiFactory.createApi(baseUrl)
        // The request is keyed by file name; it runs on the io scheduler and its callbacks arrive
        // on the main thread.
        service.deleteMedia(video.name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // Order on success: cancel the download task, delete the like (which fires
                    // onLikeChanged), call the caller's onSuccess, then notify onVideoDeleted.
                    override fun onNext(response: ResponseBody) {
                        // removeDownloadingTask matches a task by its path or its url.
                        removeDownloadingTask(video.url)
                        deleteLike(video)
                        listener.onSuccess(video)
                        listeners.forEach { listener ->
                            listener.onVideoDeleted(video)
                        }
                    }

                    // On failure only the caller is told; the download tasks, the like record and
                    // the listeners are left alone.
                    override fun onError(e: Throwable) {
                        listener.onFailure(video)
                    }

                    override fun onComplete() {
                    }
                }
            )
    }

    fun deleteLocalVideo(video: Video): Boolean {
        Logger.i(TAG, "deleteLocalVideo  file url:" + video.url)
        // File.delete returns false when the file is missing or cannot be removed.
        val deleted: Boolean = File(video.url).delete()
        Logger.i(TAG, "deleteLocalVideo  isSuccess:" + deleted)
        // The download task is removed and onVideoDeleted is sent even when the delete failed;
        // only the like record is kept in that case.
        removeDownloadingTask(video.url);
        listeners.forEach { listener ->
            listener.onVideoDeleted(video)
        }
        if (deleted) {
            deleteLike(video)
        }
        return deleted
    }

    fun removeDownloadingTask(url: String) {
        // Scans every download progress record stored by the OkGo DownloadManager.
        val tList: List<Progress> = DownloadManager.getInstance().getAll()
        for (t in tList) {
            val path: String? = t.filePath
            // Matching either the destination path or the source URL lets local paths and camera
            // URLs both find their task.
            if (path == url || t.url == url) {
                val downloadTask: DownloadTask? = OkDownload.getInstance().getTask(t.tag)
                Logger.i(TAG, "--remove Video In DownloadingTask url:" + url)
                if (downloadTask != null) {
                    downloadTask.remove()
                }
                // The download listener is told about each matched record even when OkDownload has
                // no live task for it.
                val downloadListener: DownloadListener? = DownloadConfig.getListener()
                if (downloadListener != null) {
                    downloadListener.onRemove(t)
                }
            }
        }
    }

    fun deleteLike(video: Video) {
        // The fields are filled the same way as in insertLike, so the record passed to the DAO is
        // built the same way as the one inserted.
        val like: LikeBean = LikeBean()
        like.setType(video.sortOrder)
        like.name = video.name
        like.buildTypeName()
        // The delete runs in a coroutine, so the listeners below may be notified before the row is
        // gone.
        GlobalScope.launch {
            LikeDatabaseHolder.getDatabase().getDao().delete(like)
        }
        listeners.forEach { listener ->
            listener.onLikeChanged(video);
        }
    }

    fun insertLike(video: Video) {
        val like: LikeBean = LikeBean()
        like.setType(video.sortOrder)
        like.name = video.name
        like.buildTypeName()

        Logger.i(
            TAG, "----insertLike-------like.type:" + like.getType() +
                    ",like.name:" + like.name + ",like.type_name:" + like.type_name
        )

        // Unlike deleteLike, the insert runs on the calling thread before the listeners are
        // notified.
        LikeDatabaseHolder.getDatabase().getDao().insert(like)
        listeners.forEach { listener ->
            listener.onLikeChanged(video)
        }
    }

    fun hasLike(video: Video): Boolean {
        Logger.i(TAG, "--------video.name:" + video.name + ",video.type:${video.sortOrder}")
        // Looks up rows by name and sortOrder; any match counts as liked.
        val likeBeans = LikeDatabaseHolder.getDatabase().getDao().findByNameAndType(video.name, video.sortOrder)
        return likeBeans.isNotEmpty()
    }

    fun getAllLikes(): MutableList<LikeBean> {
        return LikeDatabaseHolder.getDatabase().getDao().getAll()
    }

    fun getLikesByType(type: Int): MutableList<LikeBean> {
        // filterNotNull drops null entries from the DAO result before copying it into a mutable
        // list.
        return LikeDatabaseHolder.getDatabase().getDao().findByType(type).filterNotNull().toMutableList()
    }
}
