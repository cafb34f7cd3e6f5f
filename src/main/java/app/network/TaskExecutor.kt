/*
 * Runs at most one ConnectTask at a time on a shared thread pool. startTask creates, prepares and
 * submits a task only when none is tracked. cancelCurrentTask stops the tracked task and clears
 * the slot so a new one can start.
 */
package app.network

import android.content.Context
import connection.ConnectTask
import app.device.DeviceConfig
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object TaskExecutor {
    private var executor: ThreadPoolExecutor? = null
    private var currentTask: ConnectTask? = null
    private var pendingTask: ConnectTask? = null

    init {
        // The field is null when init runs, so the pool is always created here.
        if (executor == null) {
            // 20 fixed threads plus a 20-slot queue. Under the default rejection policy, a further
            // submission throws RejectedExecutionException.
            executor = ThreadPoolExecutor(20, 20, 0L, TimeUnit.SECONDS, LinkedBlockingQueue(20))
        }
    }

    fun cancelCurrentTask() {
        if (currentTask != null) {
            currentTask!!.stop()
            // remove only drops a task still waiting in the queue; a running task ends only
            // through stop().
            executor!!.remove(currentTask)
            currentTask = null
        }
    }

    fun startTask(ip: String, interfaces: DeviceConfig?, application: Context?) {
        // Each entry is a String, in the order stream port, ip, relay HTTP port.
        val data = arrayOf(
            ServerConfig.streamPort.toString(),
            ip,
            ServerConfig.relayHttpPort.toString()
        )
        // Only one task exists at a time. Later calls do nothing until cancelCurrentTask clears
        // it, or until it fails to prepare.
        if (currentTask == null) {
            currentTask = ConnectTask(application, interfaces)
            if (currentTask!!.prepare(data)) {
                executor!!.execute(currentTask)
            } else {
                // Clearing the slot after a failed prepare lets the next startTask call try again.
                currentTask = null
            }
        }
    }
}
