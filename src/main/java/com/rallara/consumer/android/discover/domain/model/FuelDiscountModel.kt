/*
 * Models a fuel discount and writes it to and reads it from an Android Parcel by hand.
 * writeToParcel writes the fields in a fixed order and puts a 0/1 int flag before each nullable
 * MonetaryAmountModel. Creator.createFromParcel reads the fields back in exactly that order, so
 * the two methods must change together. CREATOR exposes the Creator to Parcelable lookup.
 */
package com.rallara.consumer.android.discover.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FuelDiscountModel(
    val discountPerGallon: MonetaryAmountModel,
    val fuelSignPrice: MonetaryAmountModel? = null,
    val gasGrade: String,
    val primaryGasLabel: String,
    val secondaryGasLabel: String? = null,
    val gasUuid: String,
    val discountBoost: MonetaryAmountModel? = null,
    override val discountType: DiscountType = DiscountType.FUEL,
    override val discountBonus: List<DiscountBonusModel> = listOf(),
    override var isCStore: Boolean = false,
) : BaseDiscountModel() {
    /**
     * A boost counts as present whenever discountBoost is non-null, whatever its amount.
     */
    override val hasOfferBoost: Boolean get() = discountBoost != null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        discountPerGallon.writeToParcel(dest, flags)
        // Writes 0 when there is no sign price, or 1 followed by the amount; the reader checks
        // this flag before it tries to read an amount.
        if (fuelSignPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fuelSignPrice.writeToParcel(dest, flags)
        }
        dest.writeString(gasGrade)
        dest.writeString(primaryGasLabel)
        // writeString accepts null, so secondaryGasLabel needs no presence flag, unlike the
        // optional amount fields.
        dest.writeString(secondaryGasLabel)
        dest.writeString(gasUuid)
        if (discountBoost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountBoost.writeToParcel(dest, flags)
        }
        // Stored by name and restored with DiscountType.valueOf, which throws if the name matches
        // no constant.
        dest.writeString(discountType.name)
        // Bonus list is written as its size followed by each item
        dest.writeInt(discountBonus.size)
        for (bonus in discountBonus) {
            dest.writeParcelable(bonus, flags)
        }
        // The boolean is written as 1 or 0, and any non-zero value is read back as true.
        dest.writeInt(if (isCStore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FuelDiscountModel> {
        override fun createFromParcel(parcel: Parcel): FuelDiscountModel {
            // Reads fields in the same order writeToParcel wrote them; one mismatch shifts every
            // later read.
            val discountPerGallon =
                MonetaryAmountModel.CREATOR.createFromParcel(parcel) as MonetaryAmountModel
            val fuelSignPrice = if (parcel.readInt() != 0) {
                MonetaryAmountModel.CREATOR.createFromParcel(parcel) as MonetaryAmountModel
            } else null
            // Required strings are asserted with !!, so a null read here throws
            // NullPointerException.
            val gasGrade = parcel.readString()!!
            val primaryGasLabel = parcel.readString()!!
            val secondaryGasLabel = parcel.readString()
            val gasUuid = parcel.readString()!!
            val discountBoost = if (parcel.readInt() != 0) {
                MonetaryAmountModel.CREATOR.createFromParcel(parcel) as MonetaryAmountModel
            } else null
            val discountType = DiscountType.valueOf(parcel.readString()!!)
            val discountBonusSize = parcel.readInt()
            // Reads the size that was written first, then that many bonuses; for example, a size
            // of 2 reads two parcelables before the isCStore flag.
            val discountBonus = ArrayList<DiscountBonusModel>(discountBonusSize)
            for (i in 0 until discountBonusSize) {
                discountBonus.add(parcel.readParcelable<DiscountBonusModel>(DiscountBonusModel::class.java.classLoader)!!)
            }
            val isCStore = parcel.readInt() != 0
            return FuelDiscountModel(
                discountPerGallon = discountPerGallon,
                fuelSignPrice = fuelSignPrice,
                gasGrade = gasGrade,
                primaryGasLabel = primaryGasLabel,
                secondaryGasLabel = secondaryGasLabel,
                gasUuid = gasUuid,
                discountBoost = discountBoost,
                discountType = discountType,
                discountBonus = discountBonus,
                isCStore = isCStore
            )
        }

        override fun newArray(size: Int): Array<FuelDiscountModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FuelDiscountModel> = Creator()
    }
}
