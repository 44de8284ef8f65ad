/*
 * Navigation arguments naming the category and vendor of a cash-out destination, written to a
 * Parcel as their enum constant names and read back in the same order.
 */
package com.rallara.consumer.android.account.cash.out.verification.navigation

import android.os.Parcel
import android.os.Parcelable
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor

data class CashOutVerificationParams(
    val category: CashOutDestinationCategory,
    val vendor: CashOutDestinationVendor

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category.name)
        dest.writeString(vendor.name)
    }

    companion object CREATOR : Parcelable.Creator<CashOutVerificationParams> {
        /**
         * Reading throws an exception if a string is missing or no longer matches a constant of
         * its enum.
         */
        override fun createFromParcel(parcel: Parcel): CashOutVerificationParams {
            return CashOutVerificationParams(
                category = enumValueOf(parcel.readString()!!),
                vendor = enumValueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CashOutVerificationParams?> {
            return arrayOfNulls(size)
        }
    }
}
