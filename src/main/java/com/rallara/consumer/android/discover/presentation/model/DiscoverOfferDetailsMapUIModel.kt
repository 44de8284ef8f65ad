/*
 * Holds two map markers with dimensions, an optional user-to-site polyline and an at-location
 * flag, and parcels them by hand. A Parcel has no field names, so writeToParcel and
 * createFromParcel must handle the four fields in the same order.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.PolylineOptions

data class DiscoverOfferDetailsMapUIModel(
    val userAtLocation: Boolean,
    val siteMarker: GoogleMapMarkerWithDimensions,
    val userToSiteLocationPolyline : PolylineOptions?,
    val userLocationMarker: GoogleMapMarkerWithDimensions
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscoverOfferDetailsMapUIModel> {
            override fun createFromParcel(parcel: Parcel): DiscoverOfferDetailsMapUIModel {
                // Reads the fields in the order writeToParcel wrote them: flag int, site marker,
                // nullable polyline, user marker. If one side is reordered, every later field is
                // read from the wrong bytes.
                return DiscoverOfferDetailsMapUIModel(
                    userAtLocation = parcel.readInt() != 0,
                    siteMarker = GoogleMapMarkerWithDimensions.CREATOR.createFromParcel(parcel),
                    userToSiteLocationPolyline = parcel.readParcelable(
                        DiscoverOfferDetailsMapUIModel::class
                            .java
                            .classLoader
                    ),
                    userLocationMarker = GoogleMapMarkerWithDimensions.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<DiscoverOfferDetailsMapUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel has no boolean slot here, so true is stored as 1 and false as 0; reading treats
        // any nonzero int as true.
        dest.writeInt(if (userAtLocation) 1 else 0)
        siteMarker.writeToParcel(dest, flags)
        // writeParcelable records null as well, so a missing polyline reads back as null. On the
        // read side, readParcelable uses this class's class loader to create the PolylineOptions.
        dest.writeParcelable(userToSiteLocationPolyline, flags)
        userLocationMarker.writeToParcel(dest, flags)
    }
}
