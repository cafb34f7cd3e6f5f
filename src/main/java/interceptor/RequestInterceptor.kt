/*
 * Passes each request on unchanged and, once the response returns, logs the method, URL and status
 * code; a request that throws is not logged.
 */
package interceptor

import app.util.Logger
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request with the status it got. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request).also { Logger.debug("RequestInterceptor", "${request.method} ${request.url} -> ${it.code}") }
    }
}
