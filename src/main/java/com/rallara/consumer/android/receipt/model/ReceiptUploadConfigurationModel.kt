/*
 * Groups an upload setup (ids, title, receipt types, receipts and an attachments flag) and moves
 * it through a Parcel. Each list is written as a count followed by each element's own parcel data.
 * The constructor reads that count, then calls the element type's CREATOR that many times, so the
 * two methods must keep the same field order.
 */
package com.rallara.consumer.android.receipt.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiptUploadConfigurationModel(
    var uuid: String,
    val userUuid: String,
    val primaryOfferUuid: String,
    val title: String,
    val receiptTypes: List<ReceiptMetadataModel>,
    val receipts: List<ReceiptModel>,
    val isShowAttachmentsFlow: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<ReceiptMetadataModel>().apply {
            // The count comes first, so a zero count gives an empty list without reading any
            // elements.
            repeat(parcel.readInt()) {
                add(ReceiptMetadataModel.CREATOR.createFromParcel(parcel) as ReceiptMetadataModel)
            }
        },
        mutableListOf<ReceiptModel>().apply {
            repeat(parcel.readInt()) {
                add(ReceiptModel.CREATOR.createFromParcel(parcel) as ReceiptModel)
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(userUuid)
        parcel.writeString(primaryOfferUuid)
        parcel.writeString(title)
        parcel.writeInt(receiptTypes.size)
        // Each element writes straight into the same parcel with flags fixed at 0, whatever flags
        // this method received.
        receiptTypes.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(receipts.size)
        receipts.forEach { it.writeToParcel(parcel, 0) }
        // This is written last, so the constructor must read it after both lists.
        parcel.writeInt(if (isShowAttachmentsFlow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptUploadConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptUploadConfigurationModel {
            return ReceiptUploadConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptUploadConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

}
