/*
 * Runs the status polling loop on its own thread and posts every outcome to the main thread. The
 * loop continues while running is true. finish clears running before it posts the final report, so
 * the thread ends after the current poll without sleeping again.
 */
package a7

import android.os.Handler
import android.os.Looper
import b7.UpgradeApi
import kotlin.concurrent.thread

/**
 * Follows the upgrade through the device's status (v1/upgrade/status) every two seconds until it
 * reports done (100 %) or failed (-1).
 */
class HttpUpgrader(private val service: UpgradeApi?) : Upgrader() {
    private val main = Handler(Looper.getMainLooper())

    override fun start() {
        running = true
        main.post { progressListener?.onStart() }
        thread(name = "HttpUpgrader") {
            while (running) {
                try {
                    // execute runs synchronously on this thread. A null service, or a response
                    // without a body (as Retrofit gives for an unsuccessful status), yields null,
                    // and that round is skipped while polling continues.
                    val status = service?.upgradeStatus()?.execute()?.body()
                    if (status != null) {
                        when {
                            // status -1 is tested first, so a failure wins even when percent is
                            // 100. Completion needs both percent 100 and status 0.
                            status.status == -1 -> finish { progressListener?.onError(1, "upgrade failed: ${status.errcode}", Throwable("upgrade failed")) }
                            status.percent == 100 && status.status == 0 -> finish { progressListener?.onComplete() }
                            else -> main.post { progressListener?.onProgress(status.percent) }
                        }
                    }
                } catch (e: Exception) {
                    finish { progressListener?.onError(0, e.toString(), e) }
                }
                if (running) Thread.sleep(2000)
            }
        }
    }

    private fun finish(report: () -> Unit) {
        running = false
        main.post(report)
    }
}
