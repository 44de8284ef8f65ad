/*
 * Navigation arguments for the upload-success screen, written to a Parcel by hand. writeToParcel
 * and createFromParcel must handle the same fields in the same order, or the values are read into
 * the wrong properties. Android finds the creator through the CREATOR field when it rebuilds the
 * object.
 */
package com.rallara.consumer.android.offer.upload.successful

import android.os.Parcel
import android.os.Parcelable
import com.rallara.consumer.android.model.MomentsViewModel
import com.rallara.consumer.android.wallet.domain.model.CardModel

data class ShareUploadSuccessfulNavigationParams(
    val offerUuid: String,
    val isUnabandon: Boolean = false,
    val isShowOffersList: Boolean = false,
    val isOneStepRedemptionFlow: Boolean = false,
    val momentsViewModel: MomentsViewModel? = null,
    val cardModel: CardModel? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerUuid)
        // Booleans are stored as ints, 1 for true and 0 for false; reading treats any non-zero int
        // as true.
        parcel.writeInt(if (isUnabandon) 1 else 0)
        parcel.writeInt(if (isShowOffersList) 1 else 0)
        parcel.writeInt(if (isOneStepRedemptionFlow) 1 else 0)
        // A null value is written as a marker, and readParcelable turns that marker back into
        // null.
        parcel.writeParcelable(momentsViewModel, flags)
        parcel.writeParcelable(cardModel, flags)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShareUploadSuccessfulNavigationParams> {
        override fun createFromParcel(parcel: Parcel): ShareUploadSuccessfulNavigationParams {
            // Reads fields in exactly the order writeToParcel writes them, and the !! fails if the
            // uuid was written as null. Passing this class's loader lets readParcelable resolve
            // the nested parcelable classes.
            return ShareUploadSuccessfulNavigationParams(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(ShareUploadSuccessfulNavigationParams::class.java.classLoader),
                parcel.readParcelable(ShareUploadSuccessfulNavigationParams::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ShareUploadSuccessfulNavigationParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareUploadSuccessfulNavigationParams> = Creator()
    }
}
