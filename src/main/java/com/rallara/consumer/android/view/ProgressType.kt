package com.rallara.consumer.android.view

import android.os.Parcel
import android.os.Parcelable

/**
 * The kind of flow a DynamicProgressTrackerView shows, with its steps in order; the XML
 * attribute progressType is its ordinal. Parcelled by name.
 */
enum class ProgressType(val steps: List<ProgressStep>) : Parcelable {
    PWGC(listOf(ProgressStep.CLAIM, ProgressStep.SHOP, ProgressStep.ORDER, ProgressStep.PAY));

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressType> = object : Parcelable.Creator<ProgressType> {
            override fun createFromParcel(parcel: Parcel): ProgressType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ProgressType?> = arrayOfNulls(size)
        }
    }
}
