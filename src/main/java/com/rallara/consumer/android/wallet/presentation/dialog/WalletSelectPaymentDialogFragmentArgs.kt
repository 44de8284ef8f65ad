/*
 * Carries the payment-selection dialog's two navigation arguments, an offer entry point and a
 * verify-flow flag, and converts them to and from a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under the keys "source" and "isVerifyFlow". fromBundle and
 * fromSavedStateHandle read them back under the same keys, so the key strings must stay identical
 * in all four methods. "source" is required when reading and throws if it is missing or null,
 * while "isVerifyFlow" falls back to false when absent. The storage route for "source" depends on
 * whether OfferEntryPoint is Parcelable or Serializable, and it fails with
 * UnsupportedOperationException if it is neither.
 */
package com.rallara.consumer.android.wallet.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The isVerifyFlow default of false matches the value both read methods use when the key is
 * absent, so omitting it round-trips consistently.
 */
public data class WalletSelectPaymentDialogFragmentArgs(
  public val source: WalletEntryPoint.OfferEntryPoint,
  public val isVerifyFlow: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class, not at this instance, so every call takes the same
    // branch; Parcelable is checked first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(WalletEntryPoint.OfferEntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isVerifyFlow", this.isVerifyFlow)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
      // Uses the same type test as toBundle, so both containers hold "source" in the same form.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WalletSelectPaymentDialogFragmentArgs {
      // Setting the class loader lets the Bundle unpack a Parcelable or Serializable whose class
      // comes from the app rather than the framework.
      bundle.setClassLoader(WalletSelectPaymentDialogFragmentArgs::class.java.classLoader)
      val __source : WalletEntryPoint.OfferEntryPoint?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
          // The value is read untyped and cast to a nullable type so that a stored null reaches
          // the explicit check below instead of failing in the cast.
          __source = bundle.get("source") as WalletEntryPoint.OfferEntryPoint?
        } else {
          throw UnsupportedOperationException(WalletEntryPoint.OfferEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      val __isVerifyFlow : Boolean
      // Example: a bundle holding only "source" yields isVerifyFlow false, the same as the
      // constructor default.
      if (bundle.containsKey("isVerifyFlow")) {
        __isVerifyFlow = bundle.getBoolean("isVerifyFlow")
      } else {
        __isVerifyFlow = false
      }
      return WalletSelectPaymentDialogFragmentArgs(__source, __isVerifyFlow)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WalletSelectPaymentDialogFragmentArgs {
      val __source : WalletEntryPoint.OfferEntryPoint?
      if (savedStateHandle.contains("source")) {
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
          // The indexed get is typed by the declared nullable variable, so a stored null passes
          // through to the check below.
          __source = savedStateHandle["source"]
        } else {
          throw UnsupportedOperationException(WalletEntryPoint.OfferEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      val __isVerifyFlow : Boolean?
      if (savedStateHandle.contains("isVerifyFlow")) {
        __isVerifyFlow = savedStateHandle["isVerifyFlow"]
        // Unlike fromBundle, a key that is present but holds null throws here instead of being
        // read as false.
        if (__isVerifyFlow == null) {
          throw IllegalArgumentException("Argument \"isVerifyFlow\" of type boolean does not support null values")
        }
      } else {
        __isVerifyFlow = false
      }
      return WalletSelectPaymentDialogFragmentArgs(__source, __isVerifyFlow)
    }
  }
}
