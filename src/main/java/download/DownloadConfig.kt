/*
 * Keeps the video folder under the app's external movies folder, or internal storage when that is
 * missing, and points the download library at it. setup must run before downloads so the folder
 * exists. complete is synchronized, so two callers finishing the same file rename it once: the
 * second finds no temporary file and gets the .mp4 back.
 */
package download

import android.os.Environment
import app.util.MediaFileUtils
import com.evmedor.camera_motion.App
import com.lzy.okserver.OkDownload
import java.io.File

/**
 * Where downloaded videos go, and the one listener that hears of every download. A video
 * downloads under its name with TEMP_SUFFIX in place of ".mp4", and becomes the .mp4 in the video
 * folder, registered with the media index, once it is complete.
 */
object DownloadConfig {
    const val TEMP_SUFFIX = ".mp4.tmp"

    private var listener: DownloadCallback? = null

    @JvmStatic
    fun getVideoDir(): String =
        File(App.appContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: App.appContext.filesDir, "videos").path

    @JvmStatic
    fun getDownloadingDir(): String = File(getVideoDir(), ".downloading").path

    @JvmStatic
    fun setup() {
        File(getVideoDir()).mkdirs()
        OkDownload.getInstance().setFolder(getVideoDir())
    }

    @JvmStatic
    fun setListener(listener: DownloadCallback?) {
        this.listener = listener
    }

    @JvmStatic
    fun getListener(): DownloadCallback? = listener

    /** Turns a finished download into its .mp4 and registers it; the .mp4 when that was done already. */
    @JvmStatic
    @Synchronized
    fun complete(file: File): File {
        if (!file.name.endsWith(TEMP_SUFFIX)) return file
        // replace swaps the suffix, so clip.mp4.tmp becomes clip.mp4 in the same folder.
        val video = File(file.parentFile, file.name.replace(TEMP_SUFFIX, ".mp4"))
        if (file.exists() && file.renameTo(video)) {
            MediaFileUtils.scanMediaFile(App.appContext, video.path, "video/mp4")
        }
        return video
    }
}
