/*
 * Turns the RSSI of the current Wi-Fi connection into a bucket index through WifiManager.
 */
package app.util

import android.content.Context
import android.net.Network
import android.net.wifi.WifiManager

object NetworkSignal {
    /** The Wi-Fi signal of the network, on a scale of 0 to levels - 1. */
    @Suppress("DEPRECATION")
    fun getSignalLevel(context: Context, network: Network, levels: Int): Int {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // With levels 5 the system maps the RSSI onto buckets 0 to 4, higher meaning stronger.
        return WifiManager.calculateSignalLevel(wifi.connectionInfo.rssi, levels)
    }
}
