/*
 * Holds four strings for a bank cash-out and makes them Parcelable by hand. writeToParcel writes
 * them in declaration order, and CREATOR reads them back in that same order.
 */
package com.rallara.consumer.android.data.source.cash.out

import android.os.Parcel
import android.os.Parcelable

data class BankCashOutParams(
    val plaidLinkPublicToken: String,
    val plaidLinkAccountId: String,
    val institutionName: String?,
    val lastFour: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two optional fields may be written as null. createFromParcel keeps them nullable but
     * asserts the first two with !!, so a null there throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(plaidLinkPublicToken)
        dest.writeString(plaidLinkAccountId)
        dest.writeString(institutionName)
        dest.writeString(lastFour)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankCashOutParams> = object : Parcelable.Creator<BankCashOutParams> {
            override fun createFromParcel(parcel: Parcel): BankCashOutParams {
                return BankCashOutParams(
                    plaidLinkPublicToken = parcel.readString()!!,
                    plaidLinkAccountId = parcel.readString()!!,
                    institutionName = parcel.readString(),
                    lastFour = parcel.readString()
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<BankCashOutParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
