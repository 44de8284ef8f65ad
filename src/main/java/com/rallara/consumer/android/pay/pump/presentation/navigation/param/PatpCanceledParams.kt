/*
 * Passes an offer id, the chosen pump model and a site id to a navigation destination by writing
 * them into a Parcel by hand. writeToParcel writes the offer id, then the pump model's own fields,
 * then the site id, and CREATOR reads them back in that same order.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation.param

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel

data class PatpCanceledParams(
    val offerUuid: String,
    val pumpUiModel: PumpOptionUiModel,
    val siteUuid: String
): Parcelable {
    override fun describeContents(): Int  = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.let {
        it.writeString(offerUuid)
        // The nested model writes its fields straight into this parcel, so the pump model's
        // creator must read them right after the offer id.
        pumpUiModel.writeToParcel(it, flags)
        it.writeString(siteUuid)
    }
    companion object  {
        @JvmField val CREATOR: Parcelable.Creator<PatpCanceledParams> = object : Parcelable.Creator<PatpCanceledParams> {
            override fun createFromParcel(source: Parcel): PatpCanceledParams = source.let {
                PatpCanceledParams(
                  offerUuid = it.readString()!!,
                  pumpUiModel = parcelableCreator<PumpOptionUiModel>().createFromParcel(it),
                  siteUuid = it.readString()!!
                )
            }
            override fun newArray(size: Int): Array<PatpCanceledParams?> = arrayOfNulls(size)
        }
    }

}
