/*
 * Tells ApiClient which service interface to build by returning CameraBasicApi's class. The URL is
 * passed straight to ApiClient.
 */
package app.network

import network.api.ApiClient

/** The camera's basic API (upgrade status, volume) at the base URL passed in. */
class RovClient(url: String) : ApiClient<CameraBasicApi>(url) {
    override val serviceClass: Class<CameraBasicApi>
        get() = CameraBasicApi::class.java
}
