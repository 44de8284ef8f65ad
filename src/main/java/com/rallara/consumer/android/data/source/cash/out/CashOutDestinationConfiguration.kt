/*
 * Holds the optional details of one cash-out destination and lets it pass between Android
 * components as a Parcelable. The details are contact name and email, account hints, linking
 * tokens, funding-source references and a postal address. Every field is a nullable string that
 * defaults to null, so callers set only what a destination needs. A parcel stores values by
 * position rather than by name, so writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.rallara.consumer.android.data.source.cash.out

import android.os.Parcel
import android.os.Parcelable

data class CashOutDestinationConfiguration(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val lastFour: String? = null,
    val institutionName: String? = null,
    val plaidLinkPublicToken: String? = null,
    val plaidLinkAccountId: String? = null,
    val dwollaFundingSource: String? = null,
    val dwollaCustomer: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val locality: String? = null,
    val region: String? = null,
    val postCode: String? = null,
    val countryCode: String? = null
) : Parcelable {
    /**
     * Writes all fifteen fields in constructor order, and a null field is read back as null.
     * Adding, removing or reordering a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(lastFour)
        dest.writeString(institutionName)
        dest.writeString(plaidLinkPublicToken)
        dest.writeString(plaidLinkAccountId)
        dest.writeString(dwollaFundingSource)
        dest.writeString(dwollaCustomer)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(locality)
        dest.writeString(region)
        dest.writeString(postCode)
        dest.writeString(countryCode)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashOutDestinationConfiguration> {

        /**
         * Reads fifteen strings by position into the constructor. A mismatch with writeToParcel
         * would shift values silently, for example putting email into firstName.
         */
        override fun createFromParcel(parcel: Parcel) =
            CashOutDestinationConfiguration(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<CashOutDestinationConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
