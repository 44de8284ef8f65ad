/*
 * Wraps one TypeFaceModel choice as a parcelable span model and maps it to the matching
 * android.graphics.Typeface style constant. Two instances are equal when they hold the same
 * choice. Parceling writes the enum name, and CREATOR rebuilds the instance from that name.
 */
package com.rallara.consumer.android.ui.span

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable

class StyleSpanModel(private val typeFaceModel: TypeFaceModel) : SpanModel() {

    override fun equals(other: Any?): Boolean {
        return other is StyleSpanModel && other.typeFaceModel == typeFaceModel
    }

    override fun hashCode() = typeFaceModel.hashCode()

    /**
     * The when has no else branch, so adding a TypeFaceModel constant stops compilation until it
     * gets a mapping here.
     */
    val typeFace: Int
        get() = when (typeFaceModel) {
            TypeFaceModel.NORMAL -> Typeface.NORMAL
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is the whole parcel payload, so createFromParcel must read exactly one string.
        dest.writeString(typeFaceModel.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StyleSpanModel> = object : Parcelable.Creator<StyleSpanModel> {
            override fun newArray(size: Int): Array<StyleSpanModel?> {
                return arrayOfNulls(size)
            }

            // valueOf throws on a name that matches no constant, and !! throws if the string is
            // null.
            override fun createFromParcel(parcel: Parcel): StyleSpanModel =
                StyleSpanModel(TypeFaceModel.valueOf(parcel.readString()!!))
        }
    }
}
