/*
 * Carries the cash-out type, amount, extra string arguments, warning flag and optional destination
 * UUID to the cash-out summary screen, and writes them into a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: type name, amount as
 * Serializable, string list, int flag, nullable string. The secondary constructor copies every
 * field except the amount from ChooseCashOutAmountParams and takes the amount as its own argument.
 */
package com.rallara.consumer.android.account.cash.out.summary.navigation

import android.os.Parcel
import android.os.Parcelable
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import java.math.BigDecimal

data class CashOutSummaryParams @JvmOverloads constructor(
    val cashOutType: CashOutDestinationOldStyleType,
    val amount: BigDecimal,
    val cashOutArguments: List<String> = emptyList(),
    val isShowWarning: Boolean = false,
    val cashOutDestinationUuid: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashOutSummaryParams> {
            override fun createFromParcel(parcel: Parcel): CashOutSummaryParams {
                // Reads the fields in exactly the order writeToParcel writes them. valueOf throws
                // IllegalArgumentException for a name not in CashOutDestinationOldStyleType, and
                // each !! throws if its string or list slot holds null.
                return CashOutSummaryParams(
                    cashOutType = CashOutDestinationOldStyleType.valueOf(parcel.readString()!!),
                    amount = parcel.readSerializable() as BigDecimal,
                    cashOutArguments = parcel.createStringArrayList()!!,
                    isShowWarning = parcel.readInt() != 0,
                    cashOutDestinationUuid = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CashOutSummaryParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(chooseCashOutAmountParams: ChooseCashOutAmountParams, amount: BigDecimal) : this(
        chooseCashOutAmountParams.cashOutType,
        amount,
        chooseCashOutAmountParams.cashOutArguments,
        chooseCashOutAmountParams.isShowWarning,
        chooseCashOutAmountParams.cashOutDestinationUuid
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by constant name, not ordinal, so reordering its constants does not
        // change what createFromParcel reads back.
        dest.writeString(cashOutType.name)
        dest.writeSerializable(amount)
        dest.writeStringList(cashOutArguments)
        // The boolean is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        dest.writeInt(if (isShowWarning) 1 else 0)
        dest.writeString(cashOutDestinationUuid)
    }

}
