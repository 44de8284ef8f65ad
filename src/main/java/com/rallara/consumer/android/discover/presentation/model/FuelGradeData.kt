/*
 * Carries one fuel grade's identifier, grade, labels and sign price text as a parcelable. Its five
 * strings are written and read back in declaration order.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class FuelGradeData(
    val fuelGradeUuid: String,
    val fuelGrade: String,
    val fuelGradeLabel: String,
    val fuelSubGradeLabel: String? = null,
    val signPriceText: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fuelGradeUuid)
        writeString(fuelGrade)
        writeString(fuelGradeLabel)
        writeString(fuelSubGradeLabel)
        writeString(signPriceText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuelGradeData> {
        override fun createFromParcel(parcel: Parcel): FuelGradeData {
            // Reads the strings in write order. Every field except the sub-grade label is asserted
            // non-null, so a null read at any other position throws.
            return FuelGradeData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FuelGradeData?> {
            return arrayOfNulls(size)
        }
    }
}
