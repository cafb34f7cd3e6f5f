/*
 * Builds a Retrofit service of type T on an OkHttp client with 10-second timeouts, RxJava2 call
 * adapters and the converter from createConverterFactory. createRetrofit runs createClientBuilder,
 * which picks the socket factory and DNS and adds logging, then buildRetrofit, which applies
 * configureRetrofit before adding the fixed factories and client. The service is built at
 * construction and rebuilt only by bindNetwork and bindSocketFactory. Later changes to url,
 * loggingEnabled or the hooks therefore take effect only at the next bind.
 */
package network.api

import android.net.Network
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import interceptor.RequestInterceptor

import converter.ConverterFactories
import converter.ConverterFactoryProvider

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import provider.DefaultConverterProvider

import java.net.InetAddress
import java.util.concurrent.TimeUnit

import javax.net.SocketFactory

abstract class ApiClient<T>(url:String = "http://192.168.1.1") {

    abstract val serviceClass: Class<T>

    var network: Network? = null
    var loggingEnabled = false
    var url: String = url
    var logTag = this::class.java.simpleName
    /**
     * Built during construction, while loggingEnabled is still false and nothing is bound, so this
     * first service never logs.
     */
    var service: T = createRetrofit(url).create(serviceClass)
        private set

    var socketFactory : SocketFactory? = null

    fun createRetrofit(url:String): Retrofit {
        return buildRetrofit(createClientBuilder(), url)
    }

    /**
     * Runs before the converter and call adapter factories are added, so Retrofit consults any
     * factories added here first.
     */
    open fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        return builder
    }

    open fun createConverterFactory(): ConverterFactoryProvider {
        return DefaultConverterProvider()
    }

    /**
     * Runs last in createClientBuilder, so an override can replace the timeouts, socket factory,
     * DNS or logging set there.
     */
    open fun customizeClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }

    fun bindNetwork(net: Network?) {
        network = net
        service = createRetrofit(this.url).create(serviceClass)
    }

    fun bindSocketFactory(factory: SocketFactory?) {
        socketFactory = factory
        service = createRetrofit(this.url).create(serviceClass)
    }

    fun createClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient().newBuilder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
        // A socket factory from bindSocketFactory comes first; otherwise both sockets and DNS
        // lookups go through the bound network, and without one the default socket factory is used.
        if (socketFactory != null) {
            builder.socketFactory(socketFactory!!)
        } else if(network!=null && network!!.socketFactory!=null) {
            builder.socketFactory(network!!.socketFactory)
            // Resolve host names through the bound network as well
            builder.dns(object : Dns {
                override fun lookup(hostname: String): List<InetAddress> {
                    return network!!.getAllByName(hostname).toList()
                }
            })
        }
        else
            builder.socketFactory(SocketFactory.getDefault())
        if (loggingEnabled) {
            val logger = LogcatLogger(logTag)
            val logging = HttpLoggingInterceptor(logger)
                .apply { level = HttpLoggingInterceptor.Level.BODY }
            // As a network interceptor at BODY level, it logs full headers and bodies as sent on
            // the wire, after RequestInterceptor has run.
            builder.addNetworkInterceptor(logging)
        }

        return customizeClient(builder)
    }

    fun buildRetrofit(clientBuilder: OkHttpClient.Builder, url:String): Retrofit {
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(url)

        return configureRetrofit(builder)
            .addConverterFactory(ConverterFactories.createFactory(createConverterFactory()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(clientBuilder.build())
            .build()
    }

}
