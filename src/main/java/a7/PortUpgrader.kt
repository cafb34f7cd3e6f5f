/*
 * Reads upgrade progress from a plain socket on a background thread and posts each step to the
 * main thread. stop clears running and closes the socket so a blocked read ends. The exception
 * that follows is not reported, because running is already false by then.
 */
package a7

import android.os.Handler
import android.os.Looper
import app.util.AppConfig
import org.json.JSONObject
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Runs the upgrade over the device's upgrade port: the device reports one JSON status per line
 * ({"status", "percent"}) until it is done (100 %) or has failed (-1).
 */
class PortUpgrader(private val port: Int) : Upgrader() {
    private val main = Handler(Looper.getMainLooper())
    private var socket: Socket? = null

    override fun start() {
        running = true
        main.post { progressListener?.onStart() }
        thread(name = "PortUpgrader") {
            try {
                // The socket is kept in socket so stop can close it from another thread, and use
                // closes it when reading ends.
                Socket(AppConfig.HANDLE_IP, port).use { s ->
                    socket = s
                    // takeWhile checks running after each line has been read. After completion or
                    // failure, the sequence ends at the next line or at the end of the stream.
                    s.getInputStream().bufferedReader().lineSequence().takeWhile { running }.forEach { line ->
                        val status = JSONObject(line)
                        // optInt returns 0 for a missing key, so a line without percent counts as
                        // 0 %. A line that is not JSON throws and ends the upgrade with code 0.
                        val percent = status.optInt("percent")
                        when {
                            status.optInt("status") == -1 -> {
                                running = false
                                main.post { progressListener?.onError(1, "upgrade failed", Throwable(line)) }
                            }
                            percent == 100 -> {
                                running = false
                                main.post { progressListener?.onComplete() }
                            }
                            else -> main.post { progressListener?.onProgress(percent) }
                        }
                    }
                }
            } catch (e: Exception) {
                if (running) main.post { progressListener?.onError(0, e.toString(), e) }
            }
            running = false
        }
    }

    override fun stop() {
        super.stop()
        runCatching { socket?.close() }
    }
}
