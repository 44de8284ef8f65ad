/*
 * Describes one cash-out destination with its status, category, vendor, configuration and
 * timestamps, and parcels it by hand. Enums travel as their names, the configuration writes itself
 * inline, and dates go through serialization, so writeToParcel and createFromParcel must keep the
 * same field order.
 */
package com.rallara.consumer.android.data.source.cash.out

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CashOutDestination(
    val uuid: String,
    val userUuid: String,
    val status: CashOutDestinationStatus = CashOutDestinationStatus.PENDING,
    val category: CashOutDestinationCategory,
    val vendor: CashOutDestinationVendor,
    val configuration: CashOutDestinationConfiguration,
    val createdAt: Date = Date(),
    val verificationSentAt: Date? = null,
    val verifiedAt: Date? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(userUuid)
        // Names are read back with valueOf, which throws IllegalArgumentException when a name is
        // not a constant of that enum.
        dest.writeString(status.name)
        dest.writeString(category.name)
        dest.writeString(vendor.name)
        configuration.writeToParcel(dest, flags)
        dest.writeSerializable(createdAt)
        // writeSerializable accepts null, so the two optional dates come back as null and are cast
        // with as Date?.
        dest.writeSerializable(verificationSentAt)
        dest.writeSerializable(verifiedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashOutDestination> = object : Parcelable.Creator<CashOutDestination> {
            override fun createFromParcel(parcel: Parcel): CashOutDestination {
                return CashOutDestination(
                    uuid = parcel.readString()!!,
                    userUuid = parcel.readString()!!,
                    status = CashOutDestinationStatus.valueOf(parcel.readString()!!),
                    category = CashOutDestinationCategory.valueOf(parcel.readString()!!),
                    vendor = CashOutDestinationVendor.valueOf(parcel.readString()!!),
                    configuration = CashOutDestinationConfiguration.CREATOR.createFromParcel(parcel),
                    createdAt = parcel.readSerializable() as Date,
                    verificationSentAt = parcel.readSerializable() as Date?,
                    verifiedAt = parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<CashOutDestination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
