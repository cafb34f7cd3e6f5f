package app.network

import app.util.AppConfig
import device.DeviceConfig

/**
 * The clients are created once, with the AppConfig URLs read when this object is first used.
 */
object NetworkClientHolder {
    val apClient: ChasingClient = ChasingClient(AppConfig.AP_BASEURL)
    val rovClient: RovClient = RovClient(AppConfig.ROV_BASEURL)
    val handleClient: ChasingClient = ChasingClient(AppConfig.HANDLE_4_BASEURL)
    val chasingClient = ChasingClient(AppConfig.CHASING_NEW_BASEURL)

    fun bindNetwork(interfaces: DeviceConfig?) {
        // A null interfaces leaves every client's URL and binding unchanged.
        if (interfaces != null) {
            // handleClient's URL is not reset here, only its socket factory.
            apClient.setUrl(AppConfig.AP_BASEURL)
            rovClient.setUrl(AppConfig.ROV_BASEURL)
            apClient.bindSocketFactory(interfaces.network?.socketFactory)
            rovClient.bindSocketFactory(interfaces.network?.socketFactory)
            handleClient.bindSocketFactory(interfaces.network?.socketFactory)
        }
    }

    /**
     * chasingClient is bound only here, never by bindNetwork.
     */
    fun bindChasingNetwork(networkInteface: DeviceConfig) {
        chasingClient.bindSocketFactory(networkInteface.network?.socketFactory)
    }
}
