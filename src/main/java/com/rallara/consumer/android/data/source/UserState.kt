/*
 * Holds a new-user flag and a Location, reading coordinates from it on each access.
 */
package com.rallara.consumer.android.data.source

import android.location.Location

data class UserState(val isNewUser: Boolean, val location: Location) {
    val latitude: Double get() = location.latitude
    val longitude: Double get() = location.longitude
}
