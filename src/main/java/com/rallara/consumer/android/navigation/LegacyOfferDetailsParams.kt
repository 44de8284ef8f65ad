/*
 * Packs an offer identifier, a source label and six display flags into a Parcelable for passing
 * between Android components. writeToParcel writes the two strings and then the flags as six ints.
 * Creator.createFromParcel reads them back in the same order, so both lists must change together.
 */
package com.rallara.consumer.android.navigation

import android.os.Parcel
import android.os.Parcelable

data class LegacyOfferDetailsParams @JvmOverloads constructor(
    val offerUuid: String,
    val sourceCameFrom: String,
    val isShowLastClaimed: Boolean = false,
    val isNeedToGoToMapFragmentIfAccepted: Boolean = false,
    val isShowCheckedInRecentlyDialogPopup: Boolean = false,
    val isIgnoreNewDirectionDialog: Boolean = false,
    val isOpenedFromCarousel: Boolean = false,
    val isOpenedFromNotification: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<LegacyOfferDetailsParams> {
        override fun createFromParcel(parcel: Parcel): LegacyOfferDetailsParams {
            return LegacyOfferDetailsParams(
                offerUuid = parcel.readString()!!,
                sourceCameFrom = parcel.readString()!!,
                isShowLastClaimed = parcel.readInt() != 0,
                isNeedToGoToMapFragmentIfAccepted = parcel.readInt() != 0,
                isShowCheckedInRecentlyDialogPopup = parcel.readInt() != 0,
                isIgnoreNewDirectionDialog = parcel.readInt() != 0,
                isOpenedFromCarousel = parcel.readInt() != 0,
                isOpenedFromNotification = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LegacyOfferDetailsParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyOfferDetailsParams> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(offerUuid)
            writeString(sourceCameFrom)
            writeInt(if (isShowLastClaimed) 1 else 0)
            writeInt(if (isNeedToGoToMapFragmentIfAccepted) 1 else 0)
            writeInt(if (isShowCheckedInRecentlyDialogPopup) 1 else 0)
            writeInt(if (isIgnoreNewDirectionDialog) 1 else 0)
            writeInt(if (isOpenedFromCarousel) 1 else 0)
            writeInt(if (isOpenedFromNotification) 1 else 0)
        }
    }
}
