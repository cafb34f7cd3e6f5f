/*
 * Downloads one URL on its own thread, opening the connection through the given DeviceConfig, and
 * posts start, progress, success or error to the listener on the main thread. cancel sets a flag
 * that stops the read loop after the current chunk and interrupts the thread, and a cancelled
 * download reports onError rather than onSuccess.
 */
package download

import android.os.Handler
import android.os.Looper
import app.device.DeviceConfig
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads one file over the network that deviceConfig stands for, to path/name, reporting on
 * the main thread.
 */
class ApkDownloader {
    interface DownloadListener {
        fun onStart()
        fun onProgress(progress: Long, total: Long)
        fun onSuccess()
        fun onError(code: Int, error: String, throwable: Throwable)
    }

    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var worker: Thread? = null

    @Volatile
    private var cancelled = false

    /**
     * True only while the worker thread runs, so false before any download and after one ends or
     * fails.
     */
    fun isDownloading() = worker?.isAlive == true

    fun cancel() {
        cancelled = true
        worker?.interrupt()
    }

    fun download(deviceConfig: DeviceConfig, url: String, path: String, name: String, listener: DownloadListener) {
        cancelled = false
        worker = thread(name = "download $name") {
            try {
                main.post { listener.onStart() }
                val connection = deviceConfig.openConnection(URL(url)) as HttpURLConnection
                // Any answer outside 200 to 299 becomes an error before a folder or file is
                // created.
                if (connection.responseCode !in 200..299) {
                    throw java.io.IOException("HTTP ${connection.responseCode}")
                }
                // -1 when the server sends no length, and onProgress receives that total
                // unchanged.
                val total = connection.contentLengthLong
                File(path).mkdirs()
                var done = 0L
                connection.inputStream.use { input ->
                    FileOutputStream(File(path, name)).use { out ->
                        val buffer = ByteArray(8192)
                        while (!cancelled) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            // Copied into a val so each posted callback reports the count at that
                            // moment, not the later value of done.
                            val now = done
                            main.post { listener.onProgress(now, total) }
                        }
                    }
                }
                // A cancel ends the loop normally, so this throw routes it to onError; every
                // failure reports code -1 with the exception's text.
                if (cancelled) throw InterruptedException("cancelled")
                main.post { listener.onSuccess() }
            } catch (e: Throwable) {
                main.post { listener.onError(-1, e.toString(), e) }
            }
        }
    }
}
