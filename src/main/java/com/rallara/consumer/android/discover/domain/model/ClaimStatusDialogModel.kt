/*
 * Carries a claim-status dialog's optional text and its type, and can be written to and rebuilt
 * from a Parcel; writeToParcel and Creator must handle the fields in the same order.
 */
package com.rallara.consumer.android.discover.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ClaimStatusDialogModel(
    val dialogCopy: String?,
    val dialogType: ClaimStatusDialogType
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dialogCopy)
        // The enum is stored by its name, and createFromParcel turns it back with valueOf, so the
        // name must match a ClaimStatusDialogType constant.
        dest.writeString(dialogType.name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ClaimStatusDialogModel> {
        override fun createFromParcel(parcel: Parcel): ClaimStatusDialogModel {
            return ClaimStatusDialogModel(
                dialogCopy = parcel.readString(),
                dialogType = ClaimStatusDialogType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ClaimStatusDialogModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimStatusDialogModel> = Creator()
    }
}
