/*
 * Carries an optional amount and currency and makes them Parcelable; Creator reads the fields back
 * in the order writeToParcel writes them, amount then currency, so the two must change together.
 */
package com.rallara.consumer.android.discover.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * The raw model of monetary amount with currency
 */
@Keep
data class MonetaryAmountModel(
    val amount: BigDecimal? = null,
    val currency: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal is written as a Serializable, so the reader must cast readSerializable back
        // to BigDecimal.
        dest.writeSerializable(amount)
        dest.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MonetaryAmountModel> {
        override fun createFromParcel(parcel: Parcel): MonetaryAmountModel {
            return MonetaryAmountModel(
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MonetaryAmountModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonetaryAmountModel> = Creator()
    }
}
