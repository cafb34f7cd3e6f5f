/*
 * Holds app-wide API clients, created together the first time the object is accessed. bindNetwork
 * points the device clients at a DeviceConfig's socket factory, and the app-server client is bound
 * separately through bindChasingNetwork.
 */
package app.network

import app.util.AppConfig
import app.device.DeviceConfig

object NetworkClientHolder {
    val apClient: ChasingClient = ChasingClient(AppConfig.apBaseUrl)
    val rovClient: RovClient = RovClient(AppConfig.rovBaseUrl)
    val handleClient: ChasingClient = ChasingClient(AppConfig.handleBaseUrl)
    val chasingClient = ChasingClient(AppConfig.appApiBaseUrl)

    /**
     * A null config leaves every client unchanged. Only apClient and rovClient have their URLs
     * reset, and handleClient's is not.
     */
    fun bindNetwork(interfaces: DeviceConfig?) {
        if (interfaces != null) {
            apClient.url = AppConfig.apBaseUrl
            rovClient.url = AppConfig.rovBaseUrl
            apClient.bindSocketFactory(interfaces.network?.socketFactory)
            rovClient.bindSocketFactory(interfaces.network?.socketFactory)
            handleClient.bindSocketFactory(interfaces.network?.socketFactory)
        }
    }

    fun bindChasingNetwork(networkInteface: DeviceConfig) {
        // A config with no network passes a null socket factory.
        chasingClient.bindSocketFactory(networkInteface.network?.socketFactory)
    }
}
