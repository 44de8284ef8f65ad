/*
 * Bundles Google Maps marker options with an integer width and height, and makes the three
 * Parcelable so they can be written to and rebuilt from a Parcel.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.MarkerOptions

data class GoogleMapMarkerWithDimensions(
    val markerOptions: MarkerOptions,
    val width: Int,
    val height: Int
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them (options, then width, then
     * height); if either order changes, the values decode into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GoogleMapMarkerWithDimensions::class.java.classLoader) as MarkerOptions,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(markerOptions, flags)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Parcelable unmarshalling
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleMapMarkerWithDimensions> {
            override fun createFromParcel(parcel: Parcel): GoogleMapMarkerWithDimensions {
                return GoogleMapMarkerWithDimensions(parcel)
            }

            override fun newArray(size: Int): Array<GoogleMapMarkerWithDimensions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
