/*
 * Extension properties that expose a Location's latitude and longitude through its getters.
 */
package app.location

import android.location.Location

val Location.latitude: Double
    inline get() = this.getLatitude()

val Location.longitude: Double
    inline get() = this.getLongitude()
