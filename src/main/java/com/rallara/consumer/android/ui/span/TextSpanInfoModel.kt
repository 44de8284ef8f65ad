/*
 * Holds one span model with its start and end index and span flags, and makes that set parcelable.
 * The fields are written and read in the same fixed order.
 */
package com.rallara.consumer.android.ui.span

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals and hashCode include the mutable startIndex and endIndex, so changing
 * them changes the hash of a stored instance.
 */
data class TextSpanInfoModel(
    val span: SpanModel,
    var startIndex: Int,
    var endIndex: Int,
    val flags: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order span, start, end, flags must match the argument order read in
        // createFromParcel.
        dest.writeParcelable(span, flags)
        dest.writeInt(startIndex)
        dest.writeInt(endIndex)
        // this.flags is needed because the parameter named flags holds the parcel write flags and
        // shadows the property.
        dest.writeInt(this.flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextSpanInfoModel> = object : Parcelable.Creator<TextSpanInfoModel> {
            override fun newArray(size: Int): Array<TextSpanInfoModel?> {
                return arrayOfNulls(size)
            }

            // The class loader of this class is used to find the concrete SpanModel subclass, and
            // !! throws if the span was written as null.
            override fun createFromParcel(parcel: Parcel): TextSpanInfoModel =
                TextSpanInfoModel(
                    parcel.readParcelable<SpanModel>(TextSpanInfoModel::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
        }
    }
}
