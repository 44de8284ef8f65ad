/*
 * Wraps BankCashOutParams with a first and last name and parcels the whole as one flat record: the
 * nested fields first, then the names.
 */
package com.rallara.consumer.android.data.source.cash.out

import android.os.Parcel
import android.os.Parcelable

data class BankCashOutUserParams(
    val bankCashOutParams: BankCashOutParams,
    val firstName: String,
    val lastName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested object is written inline rather than as its own parcelable entry. That means
        // the CREATOR below must read it back first, through BankCashOutParams.CREATOR, before
        // reading the names.
        bankCashOutParams.writeToParcel(dest, flags)
        dest.writeString(firstName)
        dest.writeString(lastName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankCashOutUserParams> = object : Parcelable.Creator<BankCashOutUserParams> {
            override fun createFromParcel(parcel: Parcel): BankCashOutUserParams {
                return BankCashOutUserParams(
                    BankCashOutParams.CREATOR.createFromParcel(parcel),
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BankCashOutUserParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
