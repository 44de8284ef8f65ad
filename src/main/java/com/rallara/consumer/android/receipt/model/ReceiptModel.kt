/*
 * Models a receipt that has a list of captured parts and a list of candidate types, and makes it
 * parcelable. Each list is written as its count followed by its elements, using the element
 * models' own writers and CREATORs. If uuid is not supplied, a random UUID string is used, and
 * parts defaults to an empty list.
 */
package com.rallara.consumer.android.receipt.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ReceiptModel(
    val uuid: String = UUID.randomUUID().toString(),
    val parts: List<ReceiptPartModel> = emptyList(),
    val types: List<ReceiptMetadataModel>,
    val sortIndex: Int = 0,
    val isAutoTaken: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            writeInt(parts.size)
            // The count written just before lets the reader know how many records to read; for
            // example, 2 followed by two part records.
            parts.forEach { it.writeToParcel(this, 0) }
            writeInt(types.size)
            types.forEach { it.writeToParcel(this, 0) }
            writeInt(sortIndex)
            writeInt(if (isAutoTaken) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptModel> = object : Parcelable.Creator<ReceiptModel> {
            override fun createFromParcel(parcel: Parcel): ReceiptModel = with (parcel) {
                ReceiptModel(
                    uuid = readString(),
                    parts = List(readInt()) { ReceiptPartModel.CREATOR.createFromParcel(parcel) },
                    types = List(readInt()) { ReceiptMetadataModel.CREATOR.createFromParcel(parcel) },
                    sortIndex = readInt(),
                    isAutoTaken = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ReceiptModel?> = arrayOfNulls(size)
        }
    }
}
