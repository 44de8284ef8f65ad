/*
 * Describes one receipt as its image parts plus its metadata types, and lets Android components
 * pass it through a Parcel. writeToParcel and the parcel constructor must handle the fields in the
 * same order, and CREATOR hands each parcel to that constructor.
 */
package com.rallara.consumer.android.receipt.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

/**
 * A new instance gets a fresh random uuid unless one is given, while an instance rebuilt from a
 * parcel keeps the uuid that was written.
 */
data class ReceiptModel(
    val uuid: String = UUID.randomUUID().toString(),
    val parts: List<ReceiptPartModel> = emptyList(),
    val types: List<ReceiptUploadConfigReceiptMetadataModel>,
    val sortIndex: Int = 0,
    val isAutoTaken: Boolean = false,
) : Parcelable {
    // Lists are read as a size followed by each element's own parcel data.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { ReceiptPartModel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ReceiptUploadConfigReceiptMetadataModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * A Parcel stores no field names, so reordering a write here without the matching read shifts
     * every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            writeInt(parts.size)
            parts.forEach { it.writeToParcel(parcel, flags) }
            writeInt(types.size)
            types.forEach { it.writeToParcel(parcel, flags) }
            writeInt(sortIndex)
            // Stored as 1 or 0, and the constructor reads any nonzero value back as true.
            writeInt(if (isAutoTaken) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the platform can find the creator that rebuilds
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<ReceiptModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptModel {
            return ReceiptModel(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptModel?> {
            return arrayOfNulls(size)
        }
    }
}
