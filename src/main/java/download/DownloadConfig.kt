package download

import android.os.Environment
import com.evmedor.camera_motion.App
import java.io.File

/**
 * Where downloaded videos go: finished ones in the video folder, which the media scan and the
 * gallery read.
 */
object DownloadConfig {
    @JvmStatic
    fun getVideoDir(): String =
        File(App.appContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: App.appContext.filesDir, "videos").path

    @JvmStatic
    fun setup() {
        File(getVideoDir()).mkdirs()
    }
}
