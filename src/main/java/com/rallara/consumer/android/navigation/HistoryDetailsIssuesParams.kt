/*
 * Carries an offer id, its status codes and three flags to the history details issues screen as a
 * hand-written Parcelable. writeToParcel and createFromParcel must keep the same order: string,
 * list, then three ints. Each boolean is stored as 1 or 0. If one side is reordered, values are
 * read into the wrong fields.
 */
package com.rallara.consumer.android.navigation

import android.os.Parcel
import android.os.Parcelable

data class HistoryDetailsIssuesParams @JvmOverloads constructor(
    val offerUuid: String,
    val detailStatusCodes: List<String>,
    val isValid: Boolean,
    val isCanResubmitPossible: Boolean = false,
    val isGoToHistoryDetailsFragmentOnClose: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryDetailsIssuesParams> =
            Creator()
    }

    class Creator : Parcelable.Creator<HistoryDetailsIssuesParams> {
        override fun createFromParcel(parcel: Parcel): HistoryDetailsIssuesParams =
            HistoryDetailsIssuesParams(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<HistoryDetailsIssuesParams?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(offerUuid)
        writeStringList(detailStatusCodes)
        // A value of 1 reads back as true because the reader checks for any non-zero int.
        writeInt(if (isValid) 1 else 0)
        writeInt(if (isCanResubmitPossible) 1 else 0)
        writeInt(if (isGoToHistoryDetailsFragmentOnClose) 1 else 0)
    }
}
