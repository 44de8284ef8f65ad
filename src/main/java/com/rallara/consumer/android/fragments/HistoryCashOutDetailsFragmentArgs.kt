/*
 * Holds the single required cashOut argument for a cash-out history details screen and moves it
 * between a Bundle or SavedStateHandle and a typed data class. toBundle and toSavedStateHandle
 * write the value under the key "cashOut", and fromBundle and fromSavedStateHandle read it back
 * from that same key, so writer and reader must agree on it. Every path checks at run time whether
 * LocalCashOut is Parcelable or Serializable, and throws UnsupportedOperationException if it is
 * neither. The readers also throw IllegalArgumentException when the key is absent or holds null.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.model.realm.LocalCashOut
import java.io.Serializable

data class HistoryCashOutDetailsFragmentArgs(
  val cashOut: LocalCashOut
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a LocalCashOut that implements both is stored
   * with putParcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(LocalCashOut::class.java)) {
      result.putParcelable("cashOut", this.cashOut as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalCashOut::class.java)) {
      result.putSerializable("cashOut", this.cashOut as Serializable)
    } else {
      throw UnsupportedOperationException(LocalCashOut::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks, in the same order, as toBundle, but stores the value in a new
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LocalCashOut::class.java)) {
      result.set("cashOut", this.cashOut as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalCashOut::class.java)) {
      result.set("cashOut", this.cashOut as Serializable)
    } else {
      throw UnsupportedOperationException(LocalCashOut::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryCashOutDetailsFragmentArgs {
      // The class loader is set before reading so the stored LocalCashOut can be rebuilt from the
      // bundle with this app's classes.
      bundle.setClassLoader(HistoryCashOutDetailsFragmentArgs::class.java.classLoader)
      val __cashOut : LocalCashOut?
      if (bundle.containsKey("cashOut")) {
        if (Parcelable::class.java.isAssignableFrom(LocalCashOut::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalCashOut::class.java)) {
          __cashOut = bundle.get("cashOut") as LocalCashOut?
        } else {
          throw UnsupportedOperationException(LocalCashOut::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This keeps the non-null cashOut property valid even when a caller stored an explicit
        // null under the key.
        if (__cashOut == null) {
          throw IllegalArgumentException("Argument \"cashOut\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cashOut\" is missing and does not have an android:defaultValue")
      }
      return HistoryCashOutDetailsFragmentArgs(__cashOut)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HistoryCashOutDetailsFragmentArgs {
      val __cashOut : LocalCashOut?
      if (savedStateHandle.contains("cashOut")) {
        if (Parcelable::class.java.isAssignableFrom(LocalCashOut::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalCashOut::class.java)) {
          __cashOut = savedStateHandle.get<LocalCashOut?>("cashOut")
        } else {
          throw UnsupportedOperationException(LocalCashOut::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cashOut == null) {
          throw IllegalArgumentException("Argument \"cashOut\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cashOut\" is missing and does not have an android:defaultValue")
      }
      return HistoryCashOutDetailsFragmentArgs(__cashOut)
    }
  }
}
