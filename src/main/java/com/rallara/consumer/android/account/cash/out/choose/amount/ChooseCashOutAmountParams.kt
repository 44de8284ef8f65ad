/*
 * Carries the inputs for choosing a cash-out amount and converts them to and from an Android
 * Parcel so they can be passed between components. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order, because a Parcel is read back strictly in sequence.
 * The companion CREATOR delegates to a Creator instance to provide the static field Android looks
 * up.
 */
package com.rallara.consumer.android.account.cash.out.choose.amount

import android.os.Parcel
import android.os.Parcelable
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import java.math.BigDecimal

data class ChooseCashOutAmountParams @JvmOverloads constructor(
    val cashOutType: CashOutDestinationOldStyleType,
    val amount: BigDecimal = BigDecimal.ZERO,
    val cashOutArguments: List<String> = emptyList(),
    val isShowWarning: Boolean = false,
    val isShowSuccessfulVerification: Boolean = false,
    val isGoBackToRootOnClosing: Boolean = isShowSuccessfulVerification,
    val cashOutDestinationUuid: String? = null,
    val giftCardId: String? = null,
    val giftCardProgramId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The enum is stored by name, so reading it back with valueOf throws if that name is
            // no longer a constant.
            writeString(cashOutType.name)
            writeSerializable(amount)
            writeStringList(cashOutArguments)
            // Booleans are written as 1 or 0, and reading treats any non-zero value as true.
            writeInt(if (isShowWarning) 1 else 0)
            writeInt(if (isShowSuccessfulVerification) 1 else 0)
            writeInt(if (isGoBackToRootOnClosing) 1 else 0)
            writeString(cashOutDestinationUuid)
            writeString(giftCardId)
            writeString(giftCardProgramId)
        }
    }

    class Creator : Parcelable.Creator<ChooseCashOutAmountParams> {

        override fun createFromParcel(parcel: Parcel): ChooseCashOutAmountParams {
            // Each read must follow the write order exactly, or values land in the wrong fields.
            return ChooseCashOutAmountParams(
                cashOutType = CashOutDestinationOldStyleType.valueOf(parcel.readString()!!),
                amount = parcel.readSerializable() as BigDecimal,
                cashOutArguments = parcel.createStringArrayList()!!,
                isShowWarning = parcel.readInt() != 0,
                isShowSuccessfulVerification = parcel.readInt() != 0,
                isGoBackToRootOnClosing = parcel.readInt() != 0,
                cashOutDestinationUuid = parcel.readString(),
                giftCardId = parcel.readString(),
                giftCardProgramId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChooseCashOutAmountParams?> {
            return arrayOfNulls(size)
        }

    }

    // Static CREATOR field required by Parcelable
    companion object CREATOR : Parcelable.Creator<ChooseCashOutAmountParams> by Creator()

}
