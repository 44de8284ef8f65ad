/*
 * Holds the metadata for one receipt type and flattens it into an Android Parcel and back.
 * writeToParcel writes the fields in one fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence. A Parcel carries no field names, so the two lists must change
 * together. The Boolean flags travel as Int values.
 */
package com.rallara.consumer.android.receipt.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiptMetadataModel(
    val uuid: String,
    val title: String,
    val description: String,
    val titleCombined: String,
    val descriptionCombined: String,
    val checkboxText: String,
    val checkboxDescription: String,
    val isCheckboxSelectedByDefault: Boolean,
    val isMultipartSupported: Boolean,
    /**
     * Is the review flow supported?
     */
    val isReviewFlowSupported: Boolean,
    val sortIndex: Int,
    val offerUuid: String,
    val transactionUuid: String,
    val receiptTypeSuffix: String,
    val isRequired: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            writeString(title)
            writeString(description)
            writeString(titleCombined)
            writeString(descriptionCombined)
            writeString(checkboxText)
            writeString(checkboxDescription)
            // Each Boolean is written as 1 or 0; the reader treats any nonzero Int as true, so 2
            // would also read back as true.
            writeInt(if (isCheckboxSelectedByDefault) 1 else 0)
            writeInt(if (isMultipartSupported) 1 else 0)
            writeInt(if (isReviewFlowSupported) 1 else 0)
            // sortIndex is a plain Int placed between the Boolean block and offerUuid. Moving it
            // on only one side would shift every later read onto the wrong value.
            writeInt(sortIndex)
            writeString(offerUuid)
            writeString(transactionUuid)
            writeString(receiptTypeSuffix)
            writeInt(if (isRequired) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptMetadataModel> = object : Parcelable.Creator<ReceiptMetadataModel> {
            override fun createFromParcel(parcel: Parcel): ReceiptMetadataModel = with (parcel) {
                // Named arguments are evaluated in the order written, so the readString and
                // readInt calls consume the parcel exactly as writeToParcel filled it.
                ReceiptMetadataModel(
                    uuid = readString(),
                    title = readString(),
                    description = readString(),
                    titleCombined = readString(),
                    descriptionCombined = readString(),
                    checkboxText = readString(),
                    checkboxDescription = readString(),
                    isCheckboxSelectedByDefault = readInt() != 0,
                    isMultipartSupported = readInt() != 0,
                    isReviewFlowSupported = readInt() != 0,
                    sortIndex = readInt(),
                    offerUuid = readString(),
                    transactionUuid = readString(),
                    receiptTypeSuffix = readString(),
                    isRequired = readInt() != 0
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ReceiptMetadataModel?> = arrayOfNulls(size)
        }
    }
}
