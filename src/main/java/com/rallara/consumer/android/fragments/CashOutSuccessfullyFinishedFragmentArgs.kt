/*
 * Holds the single required argument for the screen shown after a cash-out succeeds, and converts
 * it to and from the Bundle and SavedStateHandle containers. toBundle and toSavedStateHandle store
 * params under the key "params", and fromBundle and fromSavedStateHandle read that same key back,
 * so the key string must stay identical in all four. Reading rejects both a missing key and a key
 * that is present but null with IllegalArgumentException. The type of params must implement
 * Parcelable or Serializable, or every conversion throws UnsupportedOperationException.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutSuccessfullyFinishedParams
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class CashOutSuccessfullyFinishedFragmentArgs(
  public val params: CashOutSuccessfullyFinishedParams,
) : NavArgs {
  /**
   * Suppresses the warning on the casts below. Only the cast that matches the type's declared
   * interface ever runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, and the choice depends on the declared class, not
    // on the value.
    if (Parcelable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(CashOutSuccessfullyFinishedParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but fills a SavedStateHandle, so these args can seed a ViewModel's saved
   * state.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(CashOutSuccessfullyFinishedParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    /**
     * Deprecation is suppressed because the value is read with the untyped Bundle.get.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): CashOutSuccessfullyFinishedFragmentArgs {
      val __params : CashOutSuccessfullyFinishedParams?
      if (BundleArgumentChecker.containsArgument(bundle, "bundle",
          CashOutSuccessfullyFinishedFragmentArgs::class.java, "params")) {
        if (Parcelable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java) ||
            Serializable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
          // The cast targets a nullable type, so a stored null reaches the explicit null check
          // instead of failing as a cast error.
          __params = bundle.get("params") as CashOutSuccessfullyFinishedParams?
        } else {
          throw UnsupportedOperationException(CashOutSuccessfullyFinishedParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CashOutSuccessfullyFinishedFragmentArgs(__params)
    }

    /**
     * Unlike fromBundle, this checks presence with the handle's own contains and reads the value
     * with a typed get.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CashOutSuccessfullyFinishedFragmentArgs {
      val __params : CashOutSuccessfullyFinishedParams?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java) ||
            Serializable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
          __params = savedStateHandle.get<CashOutSuccessfullyFinishedParams?>("params")
        } else {
          throw UnsupportedOperationException(CashOutSuccessfullyFinishedParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null is rejected the same way as a missing key, because
        // the constructor requires a non-null params.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CashOutSuccessfullyFinishedFragmentArgs(__params)
    }
  }
}
