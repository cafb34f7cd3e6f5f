package app.util

import android.util.Log

/**
 * The app's log: every call writes one line to logcat under the caller's tag.
 */
object Logger {
    @JvmField
    val instance = this

    fun i(tag: String?, msg: String?) = Log.i(tag, msg.toString())
    fun info(tag: String?, msg: String?) = Log.i(tag, msg.toString())
    fun debug(tag: String?, msg: String?) = Log.d(tag, msg.toString())
    fun log(tag: String?, msg: String?) = Log.v(tag, msg.toString())
    fun e(tag: String?, msg: String?) = Log.e(tag, msg.toString())
}
