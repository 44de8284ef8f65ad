/*
 * Models the ways a purchase can run through the app as a closed set of types, each tagged with a
 * fixed analytics label, and lets each one pass between Android components through hand-written
 * Parcelable code. The two receipt-based modes are singleton objects. The paid-in-app modes sit
 * under a nested sealed parent that also records whether a first-time tutorial should show. For
 * every type, writeToParcel and the matching Creator must handle the same values in the same
 * order, because the parcel holds no field names.
 */
package com.rallara.consumer.android.discover.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * analyticsName is fixed per subtype and is one of RECEIPTFUL, RECEIPTLESS, PWGC, AUTH_HOLD_PWGC
 * or AUTH_HOLD_PATP.
 */
sealed class TransactFlowModel(val analyticsName: String) : Parcelable {

    /** Pay at the pump: the auth-hold flow that starts a fuel pump. */
    fun isPatP(): Boolean = this is PayTransactModel.AuthHoldPatPTransactFlowModel

    /** Paid in the app (any Pay flow). */
    fun isPat(): Boolean = this is PayTransactModel

    object ReceiptfulTransactFlowModel : TransactFlowModel("RECEIPTFUL") {

        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptfulTransactFlowModel> = Creator()

        class Creator : Parcelable.Creator<ReceiptfulTransactFlowModel> {
            override fun createFromParcel(parcel: Parcel): ReceiptfulTransactFlowModel {
                // Reads and discards the marker int written by writeToParcel so the parcel
                // position stays aligned, then returns the singleton, so identity checks still
                // hold after unparceling.
                parcel.readInt()
                return ReceiptfulTransactFlowModel
            }

            override fun newArray(size: Int): Array<ReceiptfulTransactFlowModel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a single placeholder int that carries no state, since the object has no
            // fields.
            dest.writeInt(1)
        }
    }

    /**
     * Parceled the same way as the receipt-ful object: one marker int is written, one int is
     * discarded on read, and the singleton is returned.
     */
    object ReceiptlessTransactFlowModel : TransactFlowModel("RECEIPTLESS") {

        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptlessTransactFlowModel> = Creator()

        class Creator : Parcelable.Creator<ReceiptlessTransactFlowModel> {
            override fun createFromParcel(parcel: Parcel): ReceiptlessTransactFlowModel {
                parcel.readInt()
                return ReceiptlessTransactFlowModel
            }

            override fun newArray(size: Int): Array<ReceiptlessTransactFlowModel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * analytics is forwarded to the base as analyticsName. shouldShowFtux is filled by each
     * subtype from its own private shouldShowFtuxTutorial constructor value, so that flag also
     * takes part in data-class equality and copy.
     */
    sealed class PayTransactModel(
        private val analytics: String,
        val shouldShowFtux: Boolean
    ) : TransactFlowModel(analytics) {

        data class PwGCTransactFlowModel(
            val minPurchaseAmount: MonetaryAmountModel,
            val maxPurchaseAmount: MonetaryAmountModel,
            private val shouldShowFtuxTutorial: Boolean,
            val shouldShowNcrTutorial: Boolean = false,
            val shouldShowNcrHelp: Boolean = false
        ) : PayTransactModel("PWGC", shouldShowFtuxTutorial) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PwGCTransactFlowModel> = Creator()
            }

            class Creator : Parcelable.Creator<PwGCTransactFlowModel> {
                /**
                 * Reads the two amounts through MonetaryAmountModel's own creator and then the
                 * three flags, matching writeToParcel's order. Booleans travel as ints, and any
                 * nonzero value reads back as true.
                 */
                override fun createFromParcel(parcel: Parcel): PwGCTransactFlowModel =
                    PwGCTransactFlowModel(
                        minPurchaseAmount = MonetaryAmountModel.CREATOR.createFromParcel(parcel),
                        maxPurchaseAmount = MonetaryAmountModel.CREATOR.createFromParcel(parcel),
                        shouldShowFtuxTutorial = parcel.readInt() != 0,
                        shouldShowNcrTutorial = parcel.readInt() != 0,
                        shouldShowNcrHelp = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<PwGCTransactFlowModel?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * This order is the wire format: min amount, max amount, then the FTUX, tutorial and
             * help flags as 1 or 0. A new field has to be added at the same position in both this
             * method and the Creator.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                minPurchaseAmount.writeToParcel(dest, flags)
                maxPurchaseAmount.writeToParcel(dest, flags)
                dest.writeInt(if (shouldShowFtuxTutorial) 1 else 0)
                dest.writeInt(if (shouldShowNcrTutorial) 1 else 0)
                dest.writeInt(if (shouldShowNcrHelp) 1 else 0)
            }
        }

        /**
         * Uses the same layout as the plain gift card flow, but with the hold amount and starting
         * balance in place of the limits and a fourth flag, shouldShowNonSelfCheckout, written
         * last.
         */
        data class AuthHoldPwGCTransactFlowModel(
            val authHoldAmount: MonetaryAmountModel,
            val initialGiftcardBalance: MonetaryAmountModel,
            private val shouldShowFtuxTutorial: Boolean,
            val shouldShowNcrTutorial: Boolean = false,
            val shouldShowNcrHelp: Boolean = false,
            val shouldShowNonSelfCheckout: Boolean = false
        ) : PayTransactModel("AUTH_HOLD_PWGC", shouldShowFtuxTutorial) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AuthHoldPwGCTransactFlowModel> = Creator()
            }

            class Creator : Parcelable.Creator<AuthHoldPwGCTransactFlowModel> {
                /**
                 * Mirrors writeToParcel: hold amount, starting gift card balance, then four flags
                 * in declaration order.
                 */
                override fun createFromParcel(parcel: Parcel): AuthHoldPwGCTransactFlowModel =
                    AuthHoldPwGCTransactFlowModel(
                        authHoldAmount = MonetaryAmountModel.CREATOR.createFromParcel(parcel),
                        initialGiftcardBalance = MonetaryAmountModel.CREATOR.createFromParcel(parcel),
                        shouldShowFtuxTutorial = parcel.readInt() != 0,
                        shouldShowNcrTutorial = parcel.readInt() != 0,
                        shouldShowNcrHelp = parcel.readInt() != 0,
                        shouldShowNonSelfCheckout = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<AuthHoldPwGCTransactFlowModel?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                authHoldAmount.writeToParcel(dest, flags)
                initialGiftcardBalance.writeToParcel(dest, flags)
                // The labeled this reads the data class's own properties; each flag is written as
                // 1 for true and 0 for false.
                dest.writeInt(if (this@AuthHoldPwGCTransactFlowModel.shouldShowFtuxTutorial) 1 else 0)
                dest.writeInt(if (this@AuthHoldPwGCTransactFlowModel.shouldShowNcrTutorial) 1 else 0)
                dest.writeInt(if (this@AuthHoldPwGCTransactFlowModel.shouldShowNcrHelp) 1 else 0)
                dest.writeInt(if (this@AuthHoldPwGCTransactFlowModel.shouldShowNonSelfCheckout) 1 else 0)
            }
        }

        /**
         * This is the only type for which isPatP returns true.
         */
        data class AuthHoldPatPTransactFlowModel(
            val authHoldAmount: MonetaryAmountModel,
            val reservePumpMaxDistanceMeters: BigDecimal,
            private val shouldShowFtuxTutorial: Boolean
        ) : PayTransactModel("AUTH_HOLD_PATP", shouldShowFtuxTutorial) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AuthHoldPatPTransactFlowModel> = Creator()
            }

            class Creator : Parcelable.Creator<AuthHoldPatPTransactFlowModel> {
                override fun createFromParcel(parcel: Parcel): AuthHoldPatPTransactFlowModel =
                    AuthHoldPatPTransactFlowModel(
                        authHoldAmount = MonetaryAmountModel.CREATOR.createFromParcel(parcel),
                        reservePumpMaxDistanceMeters = parcel.readSerializable() as BigDecimal,
                        shouldShowFtuxTutorial = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<AuthHoldPatPTransactFlowModel?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                authHoldAmount.writeToParcel(dest, flags)
                // This value must stay between the amount and the flag, the same position from
                // which the Creator reads it.
                dest.writeSerializable(reservePumpMaxDistanceMeters)
                dest.writeInt(if (this@AuthHoldPatPTransactFlowModel.shouldShowFtuxTutorial) 1 else 0)
            }
        }
    }
}
