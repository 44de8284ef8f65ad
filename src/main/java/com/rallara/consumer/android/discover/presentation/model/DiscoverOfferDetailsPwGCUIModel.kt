/*
 * Pairs a ProgressType with an isCallNextStep flag that defaults to false, and parcels them by
 * hand. ProgressType serializes itself first through its own writer and CREATOR, and the flag
 * follows as an int.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.rallara.consumer.android.view.ProgressType

@Keep
data class DiscoverOfferDetailsPwGCUIModel(
    val progressType: ProgressType,
    val isCallNextStep: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverOfferDetailsPwGCUIModel> =
            object : Parcelable.Creator<DiscoverOfferDetailsPwGCUIModel> {
                override fun createFromParcel(parcel: Parcel): DiscoverOfferDetailsPwGCUIModel {
                    return DiscoverOfferDetailsPwGCUIModel(
                        progressType = ProgressType.CREATOR.createFromParcel(parcel),
                        isCallNextStep = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<DiscoverOfferDetailsPwGCUIModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This delegates to ProgressType's writer. Its layout must match ProgressType.CREATOR
        // exactly, or the flag int that follows is read from the wrong position.
        progressType.writeToParcel(dest, flags)
        dest.writeInt(if (isCallNextStep) 1 else 0)
    }
}
