/*
 * Base for the upgrade followers. Subclasses run start on their own thread and end it by clearing
 * the shared volatile running flag, which isRunning reports.
 */
package a7

/** Runs the device's own upgrade once the firmware is on it, and reports how far it got. */
abstract class Upgrader {
    interface ProgressListener {
        fun onProgress(progress: Int)
        fun onComplete()
        fun onError(code: Int, msg: String, e: Throwable)
        fun onStart()
    }

    /**
     * Subclasses read this inside posted blocks, so a listener set after start still receives the
     * events that follow.
     */
    protected var progressListener: ProgressListener? = null

    @Volatile
    protected var running = false

    fun setListener(listener: ProgressListener) {
        progressListener = listener
    }

    fun isRunning() = running

    abstract fun start()

    open fun stop() {
        running = false
    }
}
