/*
 * Models the freemium banner as one of three stateless singletons: no state, offers remaining and
 * no offers remaining. Each object can travel inside FreemiumUIModel's parcel. Each one writes a
 * single placeholder int, and its creator reads that int and returns the same instance, so
 * restoring never creates a new object.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class FreemiumUIState : Parcelable {

    object None : FreemiumUIState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Parcel.writeParcelable records the class name before calling this, and that name
            // picks the concrete object. The int written here is only read back and discarded.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // Consumes the placeholder int so the parcel position matches what writeToParcel
                // wrote.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }
    }

    object OffersRemaining : FreemiumUIState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OffersRemaining> = object : Parcelable.Creator<OffersRemaining> {
            override fun createFromParcel(parcel: Parcel): OffersRemaining {
                parcel.readInt()
                return OffersRemaining
            }

            override fun newArray(size: Int): Array<OffersRemaining?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NoOffersRemaining : FreemiumUIState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoOffersRemaining> = object : Parcelable.Creator<NoOffersRemaining> {
            override fun createFromParcel(parcel: Parcel): NoOffersRemaining {
                parcel.readInt()
                return NoOffersRemaining
            }

            override fun newArray(size: Int): Array<NoOffersRemaining?> {
                return arrayOfNulls(size)
            }
        }
    }
}
