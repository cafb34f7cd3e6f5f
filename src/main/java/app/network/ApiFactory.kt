/*
 * Builds Retrofit service proxies whose HTTP traffic can be pinned to one Android Network. Each
 * factory method reads the current DeviceConfig from AppRepository: machineNetwork for the
 * CameraApi methods and publicNetwork for ChasingApi. If that config carries a Network, the method
 * installs the network's socket factory and a Dns that resolves through the same network, so both
 * lookup and connection use it. Otherwise the client keeps OkHttp's default sockets and DNS. Each
 * call builds a fresh OkHttpClient, so a later network change only affects proxies created after
 * it.
 */
package app.network

import android.net.Network
import java.net.InetAddress
import java.util.Arrays
import okhttp3.Dns
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.util.AppConfig
import repository.AppRepository
import app.device.DeviceConfig

object ApiFactory {
    fun createDefaultApi(): CameraApi {
        val builder = OkHttpClient().newBuilder()
        // The LiveData-style value is read once as a snapshot; if nothing has been posted yet it
        // is null and the client is left unbound.
        val devConfig = AppRepository.machineNetwork().value

        val network = devConfig?.network
        if (network != null) {
            val socketFactory = network.socketFactory
            builder.socketFactory(socketFactory)


            // Resolves host names through the bound network
            class NetworkDnsResolverA(private val network: Network) : Dns {

                override fun lookup(hostname: String): List<InetAddress> {

                    // Network.getAllByName throws UnknownHostException when the name cannot be
                    // resolved on that network, and OkHttp reports that as a failed call.
                    val allByName = network.getAllByName(hostname)

                    // The spread copies the address array into the List that OkHttp's Dns contract
                    // returns.
                    return Arrays.asList(*allByName)

                }

            }

            val networkDns: Dns = NetworkDnsResolverA(network)
            builder.dns(networkDns)

        }
        // The socket factory and Dns must be set on the builder before build(), because the built
        // client keeps the settings it had at that moment.
        return Retrofit.Builder()
            .baseUrl(AppConfig.apBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(builder.build())
            .build().create(CameraApi::class.java)
    }

    fun createApi(url: String): CameraApi {
        var devConfig: DeviceConfig?
        val builder = OkHttpClient().newBuilder()
        devConfig = AppRepository.machineNetwork().value

        val network = devConfig?.network

        if (network != null) {
            val socketFactory = network.socketFactory
            builder.socketFactory(socketFactory)

            // Resolves host names through the bound network
            class NetworkDnsResolverB(private val network: Network) : Dns {

                override fun lookup(hostname: String): List<InetAddress> {

                    val allByName = network.getAllByName(hostname)

                    return Arrays.asList(*allByName)

                }

            }

            val networkDns: Dns = NetworkDnsResolverB(network)
            builder.dns(networkDns)

        }
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(builder.build())
            .build().create(CameraApi::class.java)
    }

    /**
     * Binds to publicNetwork instead of machineNetwork, so app-server traffic can leave over a
     * different interface than camera traffic.
     */
    fun createChasingApi(): ChasingApi {
        var devConfig: DeviceConfig?
        val builder = OkHttpClient().newBuilder()
        devConfig = AppRepository.publicNetwork().value

        val network = devConfig?.network

        if (network != null) {
            val socketFactory = network.socketFactory
            builder.socketFactory(socketFactory)

            // Resolves host names through the bound network
            class NetworkDnsResolverC(private val network: Network) : Dns {

                override fun lookup(hostname: String): List<InetAddress> {

                    val allByName = network.getAllByName(hostname)

                    return Arrays.asList(*allByName)

                }

            }

            val networkDns: Dns = NetworkDnsResolverC(network)
            builder.dns(networkDns)

        }
        return Retrofit.Builder()
            .baseUrl(AppConfig.appApiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(builder.build())
            .build().create(ChasingApi::class.java)
    }
}
