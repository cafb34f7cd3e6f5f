/*
 * Names UpgradeApi as the Retrofit service ApiClient builds for this client.
 */
package b7

import network.api.ApiClient

/** The client of the device being upgraded, at the device's address (url). */
class HttpHolder : ApiClient<UpgradeApi>() {
    override val serviceClass: Class<UpgradeApi>
        get() = UpgradeApi::class.java
}
