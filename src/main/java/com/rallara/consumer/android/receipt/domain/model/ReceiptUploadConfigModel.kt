/*
 * Holds the settings for a receipt upload: an optional title, the receipt types, offer attributes
 * by key and two flags. The object travels through a Parcel. The map is written as a count
 * followed by key and value pairs, and the constructor rebuilds it with a loop.
 */
package com.rallara.consumer.android.receipt.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiptUploadConfigModel(
    val title: String?,
    val showAttachmentsFlow: Boolean,
    val receiptTypes: List<ReceiptUploadConfigReceiptMetadataModel>,
    val offerAttributes: Map<String, ReceiptUploadConfigOfferAttributesModel>,
    val isDiscovery2Generated: Boolean,
) : Parcelable {
    // The list is read as a size followed by each element's own parcel data.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        List(parcel.readInt()) { ReceiptUploadConfigReceiptMetadataModel.CREATOR.createFromParcel(parcel) },
        mutableMapOf<String, ReceiptUploadConfigOfferAttributesModel>().apply {
            // The range bound reads the count once, before any entry. For two entries the parcel
            // holds 2, key1, value1, key2, value2.
            for (i in 0 until parcel.readInt()) {
                // Each pass reads a key and then its value, in the same order writeToParcel writes
                // them, and a repeated key would overwrite the earlier entry.
                this[parcel.readString()!!] =
                    ReceiptUploadConfigOfferAttributesModel.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The title may be null, and the constructor reads it without !!, so a null title
            // survives the round trip.
            writeString(title)
            writeInt(if (showAttachmentsFlow) 1 else 0)
            writeInt(receiptTypes.size)
            receiptTypes.forEach { it.writeToParcel(parcel, flags) }
            writeInt(offerAttributes.size)
            // The entries are written in the map's iteration order, and the insertion-ordered
            // mutableMapOf on the read side keeps that order.
            offerAttributes.forEach {
                writeString(it.key)
                it.value.writeToParcel(parcel, flags)
            }
            // This flag is written last and read last, so it must stay after the map on both
            // sides.
            writeInt(if (isDiscovery2Generated) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptUploadConfigModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptUploadConfigModel {
            return ReceiptUploadConfigModel(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptUploadConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
