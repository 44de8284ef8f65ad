/*
 * Formats a nullable Location as a one-line address from the parts the caller switches on, always
 * in the order address, locality, region, postcode.
 */
package com.rallara.consumer.android.utils

import com.rallara.consumer.android.model.realm.Location

class LocationUtils {
    companion object {

        /**
         * Builds the location address by parsed the filtered information Adds a space just before
         * concatenating the postcode
         */
        fun Location?.buildLocationAddress(
            showAddress: Boolean,
            showLocality: Boolean = false,
            showRegion: Boolean = false,
            showPostCode: Boolean = false,
        ): String {
            // A null location yields an empty string rather than an error.
            if (this == null) {
                return ""
            }
            val completeAddress = StringBuilder("")
            if (showAddress) {
                completeAddress.append(getAddress1())
            }
            if (showLocality) {
                // Separators are appended even when earlier parts are off. For example, locality
                // and region alone give " Town, Region", with a leading space.
                completeAddress.append(" ").append(getLocality())
            }
            if (showRegion) {
                completeAddress.append(", ").append(getRegion())
            }
            if (showPostCode) {
                completeAddress.append(" ").append(getPostCode())
            }
            return completeAddress.toString()
        }
    }
}
