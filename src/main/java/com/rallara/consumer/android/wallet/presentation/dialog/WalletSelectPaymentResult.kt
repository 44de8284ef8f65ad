/*
 * Defines the outcomes the payment-selection dialog can hand back, as a sealed Parcelable
 * hierarchy so a result can travel inside a Bundle. Four singleton objects stand for clicks and
 * carry no data, PaymentMethodClick carries a required PaymentMethodModel, and
 * AutoPaymentSelection carries an optional one. Each subtype writes and reads its own parcel
 * layout through its CREATOR. The companion's fromBundle reads a result under the key
 * "WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG", so whatever stores the result must use that same
 * key.
 */
package com.rallara.consumer.android.wallet.presentation.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.rallara.consumer.android.ext.getParcelableCompat
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

sealed class WalletSelectPaymentResult() : Parcelable {

    object AddCardClick : WalletSelectPaymentResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The singleton writes a placeholder int of 1. createFromParcel reads exactly one int
            // back, which keeps the parcel position aligned for any data that follows.
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AddCardClick> = object :
            Parcelable.Creator<AddCardClick> {
            override fun createFromParcel(dest: Parcel): AddCardClick {
                dest.readInt()
                // Returns the existing singleton rather than a new instance, so identity
                // comparisons against AddCardClick still match after unparcelling.
                return AddCardClick
            }

            override fun newArray(size: Int): Array<AddCardClick?> = arrayOfNulls(size)
        }
    }

    object DigitalPaymentMethodClick : WalletSelectPaymentResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uses the same one-int layout as AddCardClick; the value is ignored on read.
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<DigitalPaymentMethodClick> = object :
            Parcelable.Creator<DigitalPaymentMethodClick> {
            override fun createFromParcel(dest: Parcel): DigitalPaymentMethodClick {
                dest.readInt()
                return DigitalPaymentMethodClick
            }

            override fun newArray(size: Int): Array<DigitalPaymentMethodClick?> = arrayOfNulls(size)
        }
    }

    object CloseClick : WalletSelectPaymentResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uses the same one-int layout; write and read must stay paired.
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<CloseClick> = object : Parcelable.Creator<CloseClick> {
            override fun createFromParcel(dest: Parcel): CloseClick {
                dest.readInt()
                return CloseClick
            }

            override fun newArray(size: Int): Array<CloseClick?> = arrayOfNulls(size)
        }
    }

    object BackClick : WalletSelectPaymentResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uses the same one-int layout as the other click objects.
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<BackClick> = object : Parcelable.Creator<BackClick> {
            override fun createFromParcel(dest: Parcel): BackClick {
                dest.readInt()
                return BackClick
            }

            override fun newArray(size: Int): Array<BackClick?> = arrayOfNulls(size)
        }
    }

    class PaymentMethodClick(
        val paymentMethod: PaymentMethodModel,
    ) : WalletSelectPaymentResult() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable records the model's class name, so the read side needs a class
            // loader that can find PaymentMethodModel.
            parcel.writeParcelable(paymentMethod, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR places a static CREATOR field on PaymentMethodClick, as
         * Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<PaymentMethodClick> {
            override fun createFromParcel(parcel: Parcel): PaymentMethodClick {
                val paymentMethod =
                    parcel.readParcelable<PaymentMethodModel>(
                        PaymentMethodClick::class.java.classLoader,
                    )
                // If the parcel held null, the !! throws NullPointerException, because this result
                // always needs a payment method.
                return PaymentMethodClick(paymentMethod!!)
            }

            override fun newArray(size: Int): Array<PaymentMethodClick?> {
                return arrayOfNulls(size)
            }
        }
    }

    class AutoPaymentSelection(
        val paymentMethod: PaymentMethodModel?,
    ) : WalletSelectPaymentResult() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable also accepts null, so an AutoPaymentSelection with no method is
            // written as a null entry.
            parcel.writeParcelable(paymentMethod, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AutoPaymentSelection> {
            override fun createFromParcel(parcel: Parcel): AutoPaymentSelection {
                val paymentMethodModel =
                    parcel.readParcelable<PaymentMethodModel>(
                        AutoPaymentSelection::class.java.classLoader,
                    )
                // There is no null check here, unlike in PaymentMethodClick: a null entry becomes
                // an AutoPaymentSelection whose paymentMethod is null.
                return AutoPaymentSelection(paymentMethodModel)
            }

            override fun newArray(size: Int): Array<AutoPaymentSelection?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * A null bundle short-circuits to null through ?.; otherwise the value comes from
         * getParcelableCompat, asked for that key and the base result class.
         */
        fun fromBundle(bundle: Bundle?): WalletSelectPaymentResult? {
            return bundle?.getParcelableCompat(
                "WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG",
                WalletSelectPaymentResult::class.java,
            )
        }
    }
}
