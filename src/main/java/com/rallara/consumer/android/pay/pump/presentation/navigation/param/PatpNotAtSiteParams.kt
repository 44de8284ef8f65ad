/*
 * Holds a distance, offer, screen and site for a not-at-site navigation destination and turns them
 * into a Parcel by hand. writeToParcel and CREATOR share one fixed order: a Double, then three
 * strings.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation.param

import android.os.Parcel
import android.os.Parcelable

data class PatpNotAtSiteParams(
    val distanceToUserInMiles: Double,
    val offerUuid: String,
    val screen: String,
    val siteUuid: String
): Parcelable {
    override fun describeContents(): Int  = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.let {
        it.writeDouble(distanceToUserInMiles)
        it.writeString(offerUuid)
        it.writeString(screen)
        it.writeString(siteUuid)
    }
    companion object  {
        @JvmField val CREATOR: Parcelable.Creator<PatpNotAtSiteParams> = object : Parcelable.Creator<PatpNotAtSiteParams> {
            // Reading must begin with readDouble because the double is written first; any
            // reordering misreads the later values, and a null string slot makes !! throw.
            override fun createFromParcel(source: Parcel): PatpNotAtSiteParams = source.let {
                PatpNotAtSiteParams(
                  distanceToUserInMiles = it.readDouble(),
                  offerUuid = it.readString()!!,
                  screen = it.readString()!!,
                  siteUuid = it.readString()!!
                )
            }
            override fun newArray(size: Int): Array<PatpNotAtSiteParams?> = arrayOfNulls(size)
        }
    }

}
