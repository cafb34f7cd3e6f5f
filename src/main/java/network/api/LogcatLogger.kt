/*
 * Sends each OkHttp logging line to Logcat at debug level under the given tag.
 */
package network.api

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

class LogcatLogger(val tag: String) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Log.d(tag, message)
    }
}
