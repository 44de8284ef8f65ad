/*
 * Bundles an offer id, a reserve-pump maximum distance as text, the not-at-site model and an
 * optional amount for a navigation destination, writing each to a Parcel in turn. CREATOR must
 * read them back in exactly the order writeToParcel writes them, or every later value shifts.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation.param

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel

data class PatpConfirmParams(
    val offerUuid: String,
    val reservePumpMaxDistanceMeters: String,
    val notAtSiteUiModel: DiscoverNotAtSiteUiModel,
    val currencyAmount: String?
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerUuid)
        dest.writeString(reservePumpMaxDistanceMeters)
        notAtSiteUiModel.writeToParcel(dest, flags)
        // A null amount is still written, as a null marker, so the matching readString gives back
        // null instead of failing.
        dest.writeString(currencyAmount)
    }

    companion object  {
        @JvmField val CREATOR: Parcelable.Creator<PatpConfirmParams> = object : Parcelable.Creator<PatpConfirmParams> {
            // The first two strings use !!, so a parcel holding null in either slot throws
            // NullPointerException when it is restored.
            override fun createFromParcel(source: Parcel): PatpConfirmParams = source.let {
                PatpConfirmParams(
                  offerUuid = it.readString()!!,
                  reservePumpMaxDistanceMeters = it.readString()!!,
                    notAtSiteUiModel = parcelableCreator<DiscoverNotAtSiteUiModel>().createFromParcel(it),
                    currencyAmount = it.readString(),
                )
            }
            override fun newArray(size: Int): Array<PatpConfirmParams?> = arrayOfNulls(size)
        }
    }
}
