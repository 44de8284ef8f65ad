/*
 * Carries a discover claim status across Android parcels: writeToParcel writes the six fields in
 * declared order, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.rallara.consumer.android.discover.domain.model.ClaimStatusAction
import com.rallara.consumer.android.discover.domain.model.ClaimStatusDialogModel
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason

data class DiscoverClaimStatusUIModel(
    val ctaLabel: String,
    val isClaimable: Boolean,
    val isUnClaimable: Boolean,
    val claimStatusAction: ClaimStatusAction,
    val claimStatusReason: ClaimStatusReason,
    val dialog: ClaimStatusDialogModel?,
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field by field, since reordering either side shifts every
     * later value. Enums come back through valueOf on the stored name, which throws for a name the
     * enum lacks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ClaimStatusAction.valueOf(parcel.readString()!!),
        ClaimStatusReason.valueOf(parcel.readString()!!),
        parcel.readParcelable(DiscoverClaimStatusUIModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ctaLabel)
        parcel.writeInt(if (isClaimable) 1 else 0)
        parcel.writeInt(if (isUnClaimable) 1 else 0)
        parcel.writeString(claimStatusAction.name)
        parcel.writeString(claimStatusReason.name)
        // The dialog may be null; writeParcelable records that, and the constructor reads it back
        // using this class's loader.
        parcel.writeParcelable(dialog, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField makes CREATOR a static field, which the parcel framework looks up by that exact
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverClaimStatusUIModel> = object : Parcelable.Creator<DiscoverClaimStatusUIModel> {
            override fun createFromParcel(parcel: Parcel): DiscoverClaimStatusUIModel = DiscoverClaimStatusUIModel(parcel)
            override fun newArray(size: Int): Array<DiscoverClaimStatusUIModel?> = arrayOfNulls(size)
        }
    }
}
