/*
 * Carries the position, display name and filter key of a scrolled carousel as a Parcelable
 * analytics event.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarouselScrolledEvent(
  override val position: Int,
  override val displayName: String,
  override val filterKey: String,
) : CarouselAnalyticsEvent, Parcelable {
  override fun describeContents() = 0

  /**
   * Fields are written in the same order createFromParcel reads them, so reordering either side
   * corrupts the read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(position)
    parcel.writeString(displayName)
    parcel.writeString(filterKey)
  }

  companion object CREATOR : Parcelable.Creator<CarouselScrolledEvent> {
    /**
     * The !! makes unparcelling throw if a null string was written.
     */
    override fun createFromParcel(parcel: Parcel) =
      CarouselScrolledEvent(
        position = parcel.readInt(),
        displayName = parcel.readString()!!,
        filterKey = parcel.readString()!!,
      )

    override fun newArray(size: Int) = arrayOfNulls<CarouselScrolledEvent>(size)
  }
}
