/*
 * Fetches an APK through the public network held by AppRepository and, once it is written to
 * path/name, opens the system package installer on it through a FileProvider URI. Nothing starts
 * when no public network is available yet, and a failed download is only logged, never retried.
 */
package app.util

import android.content.Intent
import androidx.core.content.FileProvider
import com.evmedor.camera_motion.App
import download.ApkDownloader
import repository.AppRepository
import java.io.File

/** Downloads a new build of the app over the public network and hands it to the installer. */
object ApkDownloadUtil {
    const val TAG = "ApkDownloadUtil"

    fun download(path: String, name: String, url: String) {
        val network = AppRepository.publicNetwork().value ?: return
        ApkDownloader().download(network, url, path, name, object : ApkDownloader.DownloadListener {
            // The empty let turns Logger's Int result into Unit, as this expression-bodied
            // override must return Unit.
            override fun onStart() = Logger.i(TAG, "download $url").let { }

            override fun onProgress(progress: Long, total: Long) {}

            override fun onSuccess() {
                val context = App.appContext
                // FileProvider throws unless a provider with this authority is declared and its
                // paths cover the file.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path, name))
                // NEW_TASK is needed because the start comes from the application context rather
                // than an activity, and the read grant lets the installer open the content URI.
                context.startActivity(Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
            }

            override fun onError(code: Int, error: String, throwable: Throwable) {
                Logger.i(TAG, "download failed: $error")
            }
        })
    }
}
