/*
 * Thin wrappers over android.util.Log: i and info both log at info level, debug at debug, log at
 * verbose and e at error.
 */
package app.util

import android.util.Log

/**
 * The app's log: every call writes one line to logcat under the caller's tag.
 */
object Logger {
    @JvmField
    val instance = this

    /**
     * A null tag or message is logged as the text "null", because Kotlin's toString on a null
     * receiver returns it.
     */
    fun i(tag: Any?, msg: String?) = Log.i(tag.toString(), msg.toString())
    fun info(tag: Any?, msg: String?) = Log.i(tag.toString(), msg.toString())
    fun debug(tag: Any?, msg: String?) = Log.d(tag.toString(), msg.toString())
    fun log(tag: Any?, msg: String?) = Log.v(tag.toString(), msg.toString())
    fun e(tag: Any?, msg: String?) = Log.e(tag.toString(), msg.toString())
}
