/*
 * Holds six numeric values about the offers on a map view and makes them Parcelable, so an
 * instance can be carried in an Android Bundle or Intent. writeToParcel writes the fields in
 * declaration order and Creator.createFromParcel reads them back by position in that same order,
 * so the two methods must always change together. equals and hashCode are written by hand, and
 * both treat doubles by their bit-level comparison.
 */
package com.rallara.consumer.android.analytic

import android.os.Parcel
import android.os.Parcelable

data class MapViewOfferParams(
    val averageCashbackOffer: Double = 0.0,
    val averageCreditOffer: Double = 0.0,
    val averageStationDistance: Double = 0.0,
    val minStationDistance: Double = 0.0,
    val numOffers: Int = 0,
    val stationsPerSquareMile: Double = 0.0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapViewOfferParams> = Creator()
    }

    class Creator : Parcelable.Creator<MapViewOfferParams> {
        override fun createFromParcel(parcel: Parcel): MapViewOfferParams {
            // Values are read by position: four doubles, one Int, then one double, matching
            // writeToParcel. Any change in order would shift every later value.
            return MapViewOfferParams(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MapViewOfferParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapViewOfferParams) return false

        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the Double.hashCode values combined below.
        if (java.lang.Double.compare(averageCashbackOffer, other.averageCashbackOffer) != 0) return false
        if (java.lang.Double.compare(averageCreditOffer, other.averageCreditOffer) != 0) return false
        if (java.lang.Double.compare(averageStationDistance, other.averageStationDistance) != 0) return false
        if (java.lang.Double.compare(minStationDistance, other.minStationDistance) != 0) return false
        if (numOffers != other.numOffers) return false
        if (java.lang.Double.compare(stationsPerSquareMile, other.stationsPerSquareMile) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the usual multiply-by-31 step, and Int overflow simply
        // wraps. numOffers is added directly as an Int.
        var result = averageCashbackOffer.hashCode()
        result = 31 * result + averageCreditOffer.hashCode()
        result = 31 * result + averageStationDistance.hashCode()
        result = 31 * result + minStationDistance.hashCode()
        result = 31 * result + numOffers
        result = 31 * result + stationsPerSquareMile.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapViewOfferParams(" +
                "averageCashbackOffer=$averageCashbackOffer, " +
                "averageCreditOffer=$averageCreditOffer, " +
                "averageStationDistance=$averageStationDistance, " +
                "minStationDistance=$minStationDistance, " +
                "numOffers=$numOffers, " +
                "stationsPerSquareMile=$stationsPerSquareMile" +
                ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(averageCashbackOffer)
        dest.writeDouble(averageCreditOffer)
        dest.writeDouble(averageStationDistance)
        dest.writeDouble(minStationDistance)
        dest.writeInt(numOffers)
        dest.writeDouble(stationsPerSquareMile)
    }

    override fun describeContents(): Int {
        // Returns 0 because no field is a file descriptor.
        return 0
    }
}
