/*
 * An ApiClient for CameraApi that logs full HTTP traffic to logcat and asks the server to close
 * the connection after each exchange. It then lets the base class finish configuring the builder.
 */
package app.network

import android.util.Log
import converter.ConverterFactoryProvider
import network.api.ApiClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import provider.DefaultConverterProvider

class ChasingClient(url: String) : ApiClient<CameraApi>(url) {
    override fun customizeClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val loggingInterceptor = HttpLoggingInterceptor(LogcatLogger())
        // BODY level writes headers and full bodies of each request and response.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Application interceptors run in the order they are added, so this logger sees the
        // request before the Connection header below is attached.
        builder.addInterceptor(loggingInterceptor)
        // Ask the server to close the connection after every request
        builder.addInterceptor { chain: Interceptor.Chain ->
            val request = chain.request()
            val newRequest = request.newBuilder()
                .addHeader("Connection", " close")
                .build()
            // Requests are immutable, so the rewritten copy is what continues down the chain.
            chain.proceed(newRequest)
        }
        // Calling super lets the base class apply its own settings to the same builder.
        return super.customizeClient(builder)
    }

    override fun createConverterFactory(): ConverterFactoryProvider {
        return DefaultConverterProvider()
    }

    override val serviceClass: Class<CameraApi>
        get() = CameraApi::class.java

    class LogcatLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Log.d("HttpLogInfo", message)
        }
    }
}
