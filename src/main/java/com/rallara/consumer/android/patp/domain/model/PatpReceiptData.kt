/*
 * Holds the details of a fuel purchase receipt and turns them into an Android Parcel, then
 * rebuilds them from it. Both directions must visit the fields in exactly the same order. Adding,
 * removing or reordering a field on one side only would shift every later read. The nullable
 * double and the nested discount details each go behind an int flag: 1 when present, 0 when
 * absent. Nullable strings need no flag.
 */
package com.rallara.consumer.android.patp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PatpReceiptData (
    val total: Double,
    val cashBackAmount: Double?,
    val gasStationName: String,
    val gasStationIconUrl: String?,
    val address: String,
    val paymentLastFour: String,
    val paymentCreditCardType: String? = null,
    val date: String,
    val status: String,
    val pumpNumber: String,
    val fuelGrade: String,
    val serviceLevel: String,
    val pricePerGallon: Double,
    val gallons: Double,
    val totalPurchase: Double,
    val invoice: String,
    val auth: String,
    val discountDetails: PatpReceiptDiscountDetails? = null,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PatpReceiptData> = object : Parcelable.Creator<PatpReceiptData> {
            // Reads fields in the same order writeToParcel writes them. Each `!!` throws if a
            // required string comes back null.
            override fun createFromParcel(parcelIn: Parcel) = with(parcelIn) {
                PatpReceiptData(
                    total = readDouble(),
                    cashBackAmount = if (readInt() == 0) null else readDouble(),
                    gasStationName = readString()!!,
                    gasStationIconUrl = readString(),
                    address = readString()!!,
                    paymentLastFour = readString()!!,
                    paymentCreditCardType = readString(),
                    date = readString()!!,
                    status = readString()!!,
                    pumpNumber = readString()!!,
                    fuelGrade = readString()!!,
                    serviceLevel = readString()!!,
                    pricePerGallon = readDouble(),
                    gallons = readDouble(),
                    totalPurchase = readDouble(),
                    invoice = readString()!!,
                    auth = readString()!!,
                    discountDetails = if (readInt() == 0) null else PatpReceiptDiscountDetails.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PatpReceiptData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(total)
        // For example, a cashBackAmount of 2.5 writes 1 and then 2.5, while null writes only 0.
        cashBackAmount?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        writeString(gasStationName)
        // writeString accepts null and readString returns it, so optional strings like this one
        // are stored without a flag.
        writeString(gasStationIconUrl)
        writeString(address)
        writeString(paymentLastFour)
        writeString(paymentCreditCardType)
        writeString(date)
        writeString(status)
        writeString(pumpNumber)
        writeString(fuelGrade)
        writeString(serviceLevel)
        writeDouble(pricePerGallon)
        writeDouble(gallons)
        writeDouble(totalPurchase)
        writeString(invoice)
        writeString(auth)
        discountDetails?.let {
            writeInt(1)
            // The details write into the same parcel with the same flags, which is why the reader
            // hands `this` to their creator.
            it.writeToParcel(dest, flags)
        } ?: writeInt(0)
    }
}
