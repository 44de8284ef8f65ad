/*
 * Carries the one required PayFtuxParams navigation argument into and out of a Bundle or a
 * SavedStateHandle under the key "payFtuxParams". toBundle and toSavedStateHandle write the value,
 * and the fromBundle and fromSavedStateHandle factories read it back. The readers first check that
 * the key exists, then read the value, then reject a null. Every path throws
 * UnsupportedOperationException if PayFtuxParams implements neither Parcelable nor Serializable,
 * so a round trip works only when both sides use the same key.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import androidx.navigation.NavArgs
import java.io.Serializable

public data class PayFtuxOfferDetailsFragmentArgs(
  public val payFtuxParams: PayFtuxParams,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as a
    // Parcelable. The test is on the declared class, not on the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
    } else {
      throw UnsupportedOperationException(PayFtuxParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, including the Parcelable-first order, but writes into a fresh
   * SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.set("payFtuxParams", this.payFtuxParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.set("payFtuxParams", this.payFtuxParams as Serializable)
    } else {
      throw UnsupportedOperationException(PayFtuxParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PayFtuxOfferDetailsFragmentArgs {
      // The bundle needs this class loader to unmarshal the app's own Parcelable class when get is
      // called below.
      bundle.setClassLoader(PayFtuxOfferDetailsFragmentArgs::class.java.classLoader)
      // An absent key fails here. A key that is present but holds null passes this check and is
      // caught further down.
      if (!bundle.containsKey("payFtuxParams")) {
        throw IllegalArgumentException("Required argument \"payFtuxParams\" is missing and does not have an android:defaultValue")
      }
      val payFtuxParams : PayFtuxParams?
      if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java) ||
          Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
        // Bundle.get is untyped, so the cast throws ClassCastException if a different type was
        // stored under this key.
        payFtuxParams = bundle.get("payFtuxParams") as PayFtuxParams?
      } else {
        throw UnsupportedOperationException(PayFtuxParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The property is non-null, so a key that is present with a null value is rejected instead
      // of being passed to the constructor.
      if (payFtuxParams == null) {
        throw IllegalArgumentException("Argument \"payFtuxParams\" is marked as non-null but was passed a null value.")
      }
      return PayFtuxOfferDetailsFragmentArgs(payFtuxParams)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayFtuxOfferDetailsFragmentArgs {
      // Unlike fromBundle, this path sets no class loader and reads through the typed get.
      if (!savedStateHandle.contains("payFtuxParams")) {
        throw IllegalArgumentException("Required argument \"payFtuxParams\" is missing and does not have an android:defaultValue")
      }
      val payFtuxParams : PayFtuxParams?
      if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java) ||
          Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
        payFtuxParams = savedStateHandle.get<PayFtuxParams?>("payFtuxParams")
      } else {
        throw UnsupportedOperationException(PayFtuxParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (payFtuxParams == null) {
        throw IllegalArgumentException("Argument \"payFtuxParams\" is marked as non-null but was passed a null value")
      }
      return PayFtuxOfferDetailsFragmentArgs(payFtuxParams)
    }
  }
}
