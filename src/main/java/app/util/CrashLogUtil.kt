/*
 * Installs a process-wide uncaught-exception handler that appends a timestamped stack trace to a
 * file in filesDir and then passes the crash to the handler set before it, so normal crash
 * handling still runs. The file only grows between crashes.
 */
package app.util

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Debug crash log: an uncaught exception is written to filesDir/<getDebugLogFileName()> before the
 * previous handler runs.
 */
class CrashLogUtil {
    fun init(context: Context) {
        // The application context is kept so this handler, which lives as long as the process,
        // holds no activity.
        val appContext = context.applicationContext
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Each call wraps whatever handler is current, so a second call would append every crash
        // twice.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            val trace = StringWriter().also { e.printStackTrace(PrintWriter(it)) }
            File(appContext.filesDir, getDebugLogFileName()).appendText("${java.util.Date()} ${thread.name}\n$trace\n")
            previous?.uncaughtException(thread, e)
        }
    }

    companion object {
        @JvmStatic
        fun getDebugLogFileName() = "debug_crash.log"

        @JvmStatic
        fun hasCrashLog(context: Context) = File(context.filesDir, getDebugLogFileName()).length() > 0
    }
}
