/*
 * Holds a single shared set of active camera problems behind one lock. report and clear add and
 * remove one code, and onConnected and onDisconnected empty the set. Readers get a copied list,
 * and messages turns that list into StatusMessage items with localized text and a severity.
 */
package app.event

import com.evmedor.camera_motion.App
import com.evmedor.camera_motion.R
import message.StatusMessage

/**
 * Keeps the camera problems that are active now, in the order they were first reported. A lost
 * or new connection starts with none.
 */
object EventTracker {
    /**
     * Exposed as a static field for Java callers, pointing at the object itself.
     */
    @JvmField
    val instance = this

    /**
     * A set keeps each code once, and insertion order is kept. Reporting a code that is already
     * active neither duplicates it nor moves it.
     */
    private val active = LinkedHashSet<EventCode>()

    val events: List<EventCode>
        /**
         * Copied under the lock, so callers can iterate the list while other threads report or
         * clear codes.
         */
        @Synchronized get() = active.toList()

    /** The active problems as the messages the live preview rotates through. */
    val messages: List<StatusMessage>
        get() = events.map { StatusMessage(App.appContext.getString(text(it)), kind(it)) }

    private fun text(code: EventCode) = when (code) {
        EventCode.TFCARD_ERROR_NEG1 -> R.string.event_tfcard_missing
        EventCode.TFCARD_ERROR_NEG2 -> R.string.event_tfcard_full
        EventCode.TFCARD_ERROR_NEG3_OR_4 -> R.string.event_tfcard_error
        EventCode.VIDEO_ERROR -> R.string.event_video_error
        EventCode.ACCEL_ERROR -> R.string.event_accel_error
        EventCode.GYRO_ERROR -> R.string.event_gyro_error
        EventCode.MAG_ERROR -> R.string.event_mag_error
        EventCode.WIFI_WEAK -> R.string.event_wifi_weak
        EventCode.LOW_BATTERY -> R.string.event_low_battery
    }

    /**
     * WIFI_WEAK is a notice, LOW_BATTERY is a warning, and every other code is an error.
     */
    private fun kind(code: EventCode) = when (code) {
        EventCode.WIFI_WEAK -> StatusMessage.Kind.NOTICE
        EventCode.LOW_BATTERY -> StatusMessage.Kind.WARNING
        else -> StatusMessage.Kind.ERROR
    }

    @Synchronized
    fun report(code: EventCode) {
        active.add(code)
    }

    @Synchronized
    fun clear(code: EventCode) {
        active.remove(code)
    }

    @Synchronized
    fun onConnected() = active.clear()

    @Synchronized
    fun onDisconnected() = active.clear()
}
