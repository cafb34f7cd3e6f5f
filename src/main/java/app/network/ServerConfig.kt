/*
 * Shared constants for buffer sizes, base URLs, hosts and ports, read as ServerConfig.name without
 * an instance.
 */
package app.network

class ServerConfig {
    companion object {
        val debug = false
        val smallBufferSize: Int = 0x204
        val bufferSize: Int = 0x400
        val largeBufferSize: Int = 0x800
        /**
         * Five times largeBufferSize.
         */
        val maxBufferSize: Int = 0x800 * 5
        val apiBaseUrl: String = "http://api.vendor.example"
        val mapboxBaseUrl: String = "https://api.mapbox.com/"
        val mapBaseUrl: String = "https://map.vendor.example/"
        val localBaseUrl: String = "http://192.168.1.10/"
        val lanHost: String = "192.168.1.102"
        val lanHttpPort = 0x50
        /**
         * TaskExecutor.startTask sends this as the first entry of the data array given to
         * ConnectTask.prepare.
         */
        val streamPort = 0x1b5a
        val telemetryPort = 0x38d6
        val routerHost: String = "192.168.1.1"
        val routerHttpPort = 0x50
        val routerPort = 0x1f92
        val relayHost: String = "192.168.1.88"
        val relayPort: Int = 0x1b58
        /**
         * TaskExecutor.startTask sends this as the third entry of that data array.
         */
        val relayHttpPort: Int = 0x50
        val relayAltPort: Int = 0x1f92
        val socketPort = 0x15be
        val socketAltPort = 0x15cc
        val controlPort = 0x1f42
        val cameraHost: String = "192.168.1.1"
        val cameraHttpPort: Int = 0x50
        val cameraPort: Int = 0x1b76
        val testHost: String = "192.168.1.101"
        val testPort = 0x3afc
        val proxyPort = 0x2134
        val proxyHttpPort = 0x50
        val handleHost: String = "192.168.1.106"
        val handleHttpPort: Int = 0x50
        val handlePort: Int = 0x2198
        /**
         * Holds the same value as handlePort and hubPort.
         */
        val handleAltPort: Int = 0x2198
        val hubHost = "192.168.1.10"
        val hubPort = 0x2198
        val loopbackHost = "127.0.0.1"
        /**
         * Stored as a String, unlike the other ports, which are Ints.
         */
        val proxyPortText = "8888"
        val discoveryPort = 0xcb84
        val discoveryAltPort = 0xcb86
    }
}
