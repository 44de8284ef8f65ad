/*
 * Carries the one required navigation argument, a WalletEntryPoint named "source", and converts it
 * to and from a Bundle or a SavedStateHandle under the key "source". Writing checks at run time
 * which of Parcelable or Serializable WalletEntryPoint implements and stores the value that way.
 * Reading accepts either kind and casts the value back. Reading throws IllegalArgumentException
 * when the key is absent or holds null, so every caller must supply a non-null source.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

import java.io.Serializable

data class WalletAddFleetCardFragmentArgs(
  public val source: WalletEntryPoint,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    } else {
      // Reached only when WalletEntryPoint implements neither interface; the message still
      // mentions enums, which in Java are Serializable and so take the branch above.
      throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
      result.set("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
      result.set("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WalletAddFleetCardFragmentArgs {
      // Setting the class loader lets the Bundle rebuild Parcelable values of this app's own
      // classes when it unparcels them.
      bundle.setClassLoader(WalletAddFleetCardFragmentArgs::class.java.classLoader)
      val __source : WalletEntryPoint?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          // The nullable cast throws ClassCastException if "source" holds a value of some other
          // type.
          __source = bundle.get("source") as WalletEntryPoint?
        } else {
          throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected separately from a missing key.
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return WalletAddFleetCardFragmentArgs(__source)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletAddFleetCardFragmentArgs {
      val __source : WalletEntryPoint?
      if (savedStateHandle.contains("source")) {
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          // The stored value is cast to the declared WalletEntryPoint? type; unlike fromBundle, no
          // class loader is set first.
          __source = savedStateHandle.get("source")
        } else {
          throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return WalletAddFleetCardFragmentArgs(__source)
    }
  }
}
