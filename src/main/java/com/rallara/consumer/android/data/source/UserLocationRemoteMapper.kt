/*
 * Copies a local user location into a new client-model UserLocation, field by field.
 */
package com.rallara.consumer.android.data.source

import com.rallara.mobile_ui_client.model.UserLocation

class UserLocationRemoteMapper {

    /**
     * Mapper for the local [com.rallara.consumer.android.model.UserLocation]
     * to the remote [UserLocation]
     */
    fun toRemote(userLocationLocal: com.rallara.consumer.android.model.UserLocation): UserLocation {
        // Only latitude, longitude and recorded time are set; every other remote field keeps what
        // the no-argument constructor gives.
        return UserLocation()
            .also { userLocationRemote ->
                userLocationRemote.latitude = userLocationLocal.latitude
                userLocationRemote.longitude = userLocationLocal.longitude
                userLocationRemote.recordedAtEpochSeconds = userLocationLocal.recordedAtEpochSeconds
            }
    }

}
