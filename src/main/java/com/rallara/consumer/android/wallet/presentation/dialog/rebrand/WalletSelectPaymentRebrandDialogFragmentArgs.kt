/*
 * Holds the two navigation arguments of the select-payment dialog: a required offer entry point
 * and a verify flag that defaults to false. It moves them into and out of a Bundle or a
 * SavedStateHandle under the keys "source" and "isVerifyFlow", which writers and readers must
 * spell the same. On the write side, the entry point goes in as Parcelable or Serializable, chosen
 * by which interface its class implements. On the read side, a missing or null "source" is
 * rejected, and a missing flag becomes false.
 */
package com.rallara.consumer.android.wallet.presentation.dialog.rebrand

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

data class WalletSelectPaymentRebrandDialogFragmentArgs(
    val source: WalletEntryPoint.OfferEntryPoint,
    val isVerifyFlow: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch, and the cast on the next line relies on that.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(WalletEntryPoint.OfferEntryPoint::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, even when false, so a Bundle from toBundle gives back the
        // same flag through fromBundle.
        result.putBoolean("isVerifyFlow", this.isVerifyFlow)
        return result
    }

    /**
     * Same key choice and type branching as toBundle, so fromSavedStateHandle can read what this
     * writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
            result.set("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(WalletEntryPoint.OfferEntryPoint::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isVerifyFlow", this.isVerifyFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletSelectPaymentRebrandDialogFragmentArgs {
            // Bundle must know the app's class loader before get, or unparcelling a Parcelable
            // "source" can fail to find its class.
            bundle.setClassLoader(WalletSelectPaymentRebrandDialogFragmentArgs::class.java.classLoader)
            val __source : WalletEntryPoint.OfferEntryPoint?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through to the
                    // explicit check below, while a value of another type throws
                    // ClassCastException here.
                    __source = bundle.get("source") as WalletEntryPoint.OfferEntryPoint?
                } else {
                    throw UnsupportedOperationException(WalletEntryPoint.OfferEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here; a key that is absent is
                // rejected in the else branch. Both fail because "source" has no default.
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            val __isVerifyFlow : Boolean
            // A Bundle holding only "source" gives isVerifyFlow = false, the same as the
            // constructor default.
            __isVerifyFlow = if (bundle.containsKey("isVerifyFlow")) {
                bundle.getBoolean("isVerifyFlow")
            } else {
                false
            }
            return WalletSelectPaymentRebrandDialogFragmentArgs(__source, __isVerifyFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WalletSelectPaymentRebrandDialogFragmentArgs {
            val __source : WalletEntryPoint.OfferEntryPoint?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)
                        || Serializable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
                    // contains was already checked, so a null here means null was stored on
                    // purpose and is rejected below.
                    __source = savedStateHandle.get<WalletEntryPoint.OfferEntryPoint>("source")
                } else {
                    throw UnsupportedOperationException(WalletEntryPoint.OfferEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // Nullable because a key that is present can hold null, unlike getBoolean on a Bundle;
            // absent gives false, stored null throws below.
            val __isVerifyFlow : Boolean?
            __isVerifyFlow = if (savedStateHandle.contains("isVerifyFlow")) {
                savedStateHandle["isVerifyFlow"]
            } else {
                false
            }
            if (__isVerifyFlow == null) {
                throw IllegalArgumentException("Argument \"isVerifyFlow\" of type boolean does not " +
                        "support null values")
            }
            return WalletSelectPaymentRebrandDialogFragmentArgs(__source, __isVerifyFlow)
        }
    }
}
