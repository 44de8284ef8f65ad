/*
 * Describes one image of a receipt by its path, its position and whether the camera took it. It
 * becomes Parcelable by writing four values in a fixed order that the parcel constructor reads
 * back in the same order.
 */
package com.rallara.consumer.android.receipt.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

data class ReceiptPartModel(
    val uuid: String = UUID.randomUUID().toString(),
    val imagePath: String = "",
    val index: Int = 0,
    val isTakenFromCamera: Boolean = false,
) : Parcelable {
    /**
     * Both strings are read with !!, which holds because writeToParcel writes them from non-null
     * String fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            writeString(imagePath)
            writeInt(index)
            // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
            writeInt(if (isTakenFromCamera) 1 else 0)
        }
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
