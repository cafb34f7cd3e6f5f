/*
 * Routes URL connections and TCP sockets through one chosen Android Network. Both methods try the
 * network first and use the plain java.net call only when network is null.
 */
package app.device

import android.net.Network
import java.net.Socket
import java.net.URL
import java.net.URLConnection

/**
 * One network the app talks over (the camera's Wi-Fi or the public network). Without a system
 * network object, connections take the default route.
 */
class DeviceConfig(val network: Network?) {
    fun openConnection(url: URL): URLConnection = network?.openConnection(url) ?: url.openConnection()

    fun createSocket(host: String, port: Int): Socket =
        network?.socketFactory?.createSocket(host, port) ?: Socket(host, port)
}
