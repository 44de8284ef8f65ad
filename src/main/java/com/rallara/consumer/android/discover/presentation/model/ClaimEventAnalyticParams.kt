/*
 * Collects the claim context for analytics, such as source screen, pins clicked, list rank, map
 * params, gas margin and carousel origin, and flattens it into a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel walk the fields in the same order and must be changed together.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.rallara.consumer.android.analytic.MapViewOfferParams

import java.math.BigDecimal

@Keep
data class ClaimEventAnalyticParams(
  val sourceScreen: DiscoverClaimSourceScreen?,
  val numPinsClicked: Int? = null,
  val rankInList: Int? = null,
  val mapViewOfferParams: MapViewOfferParams? = null,
  val averageGasOfferMargin: BigDecimal? = null,
  val isFromCarousel: Boolean = false,
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Each nullable field is written as a presence flag and then its value, so rankInList = 3 writes
   * 1, 3, while null writes only 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (sourceScreen == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The enum is stored by name, so renaming a constant makes valueOf throw on read.
      parcel.writeString(sourceScreen.name)
    }
    if (numPinsClicked == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(numPinsClicked)
    }
    if (rankInList == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(rankInList)
    }

    if (mapViewOfferParams == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The nested params are written inline and read back with MapViewOfferParams.CREATOR.
      mapViewOfferParams.writeToParcel(parcel, flags)
    }

    // No presence flag is needed here because writeSerializable and readSerializable carry null
    // themselves.
    parcel.writeSerializable(averageGasOfferMargin)
    // The Boolean is stored as 1 or 0, and any nonzero value is read back as true.
    parcel.writeInt(if (isFromCarousel) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<ClaimEventAnalyticParams> {
    override fun createFromParcel(parcel: Parcel) =
      ClaimEventAnalyticParams(
        sourceScreen = if (parcel.readInt() == 0) null else DiscoverClaimSourceScreen.valueOf(parcel.readString()!!),
        numPinsClicked = if (parcel.readInt() == 0) null else parcel.readInt(),
        rankInList = if (parcel.readInt() == 0) null else parcel.readInt(),
        mapViewOfferParams = if (parcel.readInt() == 0) null else MapViewOfferParams.CREATOR.createFromParcel(parcel),
        averageGasOfferMargin = parcel.readSerializable() as BigDecimal?,
        isFromCarousel = parcel.readInt() != 0,
      )

    override fun newArray(size: Int) = arrayOfNulls<ClaimEventAnalyticParams>(size)
  }
}
