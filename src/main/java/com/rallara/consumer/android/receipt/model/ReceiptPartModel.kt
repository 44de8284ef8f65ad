/*
 * Holds one receipt image with its order index and its upload and camera flags, and turns it into
 * an Android Parcel and back. writeToParcel and the Parcel constructor must list the fields in the
 * same order, because a Parcel is read back by position only.
 */
package com.rallara.consumer.android.receipt.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ReceiptPartModel(
    val uuid: String = UUID.randomUUID().toString(),
    val imagePath: String = "",
    val index: Int = 0,
    val isUploaded: Boolean = false,
    val isTakenFromCamera: Boolean = false
) : Parcelable {
    /**
     * The reads follow the write order exactly, and a null string read here throws at the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(imagePath)
        parcel.writeInt(index)
        // Booleans are stored as 1 or 0, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (isUploaded) 1 else 0)
        parcel.writeInt(if (isTakenFromCamera) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptPartModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptPartModel {
            return ReceiptPartModel(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptPartModel?> {
            return arrayOfNulls(size)
        }
    }
}
