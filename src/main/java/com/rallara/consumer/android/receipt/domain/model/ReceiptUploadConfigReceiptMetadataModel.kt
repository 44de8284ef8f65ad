/*
 * Describes one receipt step tied to an offer and a transaction, with optional title, description
 * and checkbox texts, and moves it through Android Parcels. When no uuid is supplied, a random one
 * is generated. writeToParcel and the Parcel constructor handle the fourteen fields in the same
 * order. The nullable checkbox default takes one or two ints so that null can be told apart from
 * false.
 */
package com.rallara.consumer.android.receipt.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

@Suppress("LongParameterList")
data class ReceiptUploadConfigReceiptMetadataModel(
    val uuid: String = UUID.randomUUID().toString(),
    val offerUuid: String,
    val title: String,
    val titleCombined: String? = null,
    val description: String? = null,
    val descriptionCombined: String? = null,
    val checkboxText: String? = null,
    val checkboxDescription: String? = null,
    val isCheckboxSelectedByDefault: Boolean? = null,
    val isMultipartSupported: Boolean,
    val isReviewFlowSupported: Boolean,
    val sortIndex: Int,
    val isRequired: Boolean,
    val transactionUuid: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null value; otherwise the flag itself follows
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(offerUuid)
        dest.writeString(title)
        dest.writeString(titleCombined)
        dest.writeString(description)
        dest.writeString(descriptionCombined)
        dest.writeString(checkboxText)
        dest.writeString(checkboxDescription)
        // The inner writeInt(1) runs while the outer call's argument is being evaluated, so it
        // lands before the flag. Null gives [0], true gives [1, 1] and false gives [1, 0], which
        // is what the constructor expects.
        dest.writeInt(isCheckboxSelectedByDefault.let {
            if (it == null) {
                0
            } else {
                dest.writeInt(1)
                if (it) 1 else 0
            }
        })
        dest.writeInt(if (isMultipartSupported) 1 else 0)
        dest.writeInt(if (isReviewFlowSupported) 1 else 0)
        // sortIndex is written as a plain int and read back unchanged, negative values included.
        dest.writeInt(sortIndex)
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(transactionUuid)
    }

    companion object CREATOR : Parcelable.Creator<ReceiptUploadConfigReceiptMetadataModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptUploadConfigReceiptMetadataModel {
            return ReceiptUploadConfigReceiptMetadataModel(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptUploadConfigReceiptMetadataModel?> {
            return arrayOfNulls(size)
        }
    }
}
