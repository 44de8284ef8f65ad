/*
 * Converts one required CashOutVerificationParams value between a typed object and either a
 * navigation Bundle or a SavedStateHandle, always under the key "params". The two writers store
 * the value as Parcelable when the params class implements it, else as Serializable, and throw
 * UnsupportedOperationException when it implements neither. The two factory readers apply the same
 * class check, then throw IllegalArgumentException when the key is absent or maps to null, so any
 * instance they return holds a non-null params.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.account.cash.out.verification.navigation.CashOutVerificationParams
import java.io.Serializable

data class CashOutVerificationFragmentArgs(val params: CashOutVerificationParams) : androidx.navigation.NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a params class implementing both interfaces is always written
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CashOutVerificationParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashOutVerificationParams::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(
          CashOutVerificationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, so both containers hold the same key and storage form for the same params.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CashOutVerificationParams::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashOutVerificationParams::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(
          CashOutVerificationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashOutVerificationFragmentArgs {
      // Setting the class loader before any read lets the bundle rebuild params from this app's
      // own classes.
      bundle.classLoader = CashOutVerificationFragmentArgs::class.java.classLoader
      val __params : CashOutVerificationParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(CashOutVerificationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(CashOutVerificationParams::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the explicit check below with a clearer message.
          __params = bundle.get("params") as CashOutVerificationParams?
        } else {
          throw UnsupportedOperationException(
              CashOutVerificationParams::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null is rejected just like a missing key, only with a
        // different message.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CashOutVerificationFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CashOutVerificationFragmentArgs {
      val __params : CashOutVerificationParams?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(CashOutVerificationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(CashOutVerificationParams::class.java)) {
          // The stored value is read as is, with the type taken from the declared __params.
          __params = savedStateHandle.get("params")
        } else {
          throw UnsupportedOperationException(
              CashOutVerificationParams::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, presence of the key alone is not enough; a null value still throws.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CashOutVerificationFragmentArgs(__params)
    }
  }
}
