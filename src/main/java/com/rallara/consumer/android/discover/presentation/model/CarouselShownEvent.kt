/*
 * Carries the position, display name and filter key of a shown carousel so it can be passed around
 * as a Parcelable.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarouselShownEvent(
  override val position: Int,
  override val displayName: String,
  override val filterKey: String,
) : CarouselAnalyticsEvent, Parcelable {
  override fun describeContents() = 0

  /**
   * The write order (int, then two strings) must match the read order in CREATOR.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(position)
    parcel.writeString(displayName)
    parcel.writeString(filterKey)
  }

  companion object CREATOR : Parcelable.Creator<CarouselShownEvent> {
    /**
     * readString()!! throws if the parcel holds a null string.
     */
    override fun createFromParcel(parcel: Parcel) =
      CarouselShownEvent(
        position = parcel.readInt(),
        displayName = parcel.readString()!!,
        filterKey = parcel.readString()!!,
      )

    override fun newArray(size: Int) = arrayOfNulls<CarouselShownEvent>(size)
  }
}
