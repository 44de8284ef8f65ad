/*
 * Holds the one required argument of the confirm screen and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "params". At runtime, writing checks whether PatpConfirmParams is
 * Parcelable, then whether it is Serializable, and stores the value with the matching call.
 * Reading accepts either kind and casts the value back. Both read paths throw
 * IllegalArgumentException when the key is missing or holds null. Every path throws
 * UnsupportedOperationException if the type is neither kind.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams
import androidx.navigation.NavArgs
import java.io.Serializable

data class PatpConfirmFragmentArgs(
  val params: PatpConfirmParams,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is always stored as
    // Parcelable.
    if(Parcelable::class.java.isAssignableFrom(PatpConfirmParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(PatpConfirmParams::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(PatpConfirmParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * The SavedStateHandle here starts empty and gets only the "params" entry, mirroring toBundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if(Parcelable::class.java.isAssignableFrom(PatpConfirmParams::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(PatpConfirmParams::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(PatpConfirmParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PatpConfirmFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own params class, which the
      // default loader may not resolve.
      bundle.classLoader = PatpConfirmFragmentArgs::class.java.classLoader
      val __params : PatpConfirmParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(PatpConfirmParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PatpConfirmParams::class.java)) {
          // The value is read untyped and cast to nullable, so a null stored under the key reaches
          // the null check below instead of failing here.
          __params = bundle.get("params") as PatpConfirmParams?
        } else {
          throw UnsupportedOperationException(PatpConfirmParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected the same way as a missing one.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return PatpConfirmFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatpConfirmFragmentArgs {
      val __params : PatpConfirmParams?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(PatpConfirmParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PatpConfirmParams::class.java)) {
          // The element type is inferred from the declared PatpConfirmParams? type, so no explicit
          // cast is written.
          __params = savedStateHandle.get("params")
        } else {
          throw UnsupportedOperationException(PatpConfirmParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means __params was assigned and is non-null, so smart casting allows
      // the non-null constructor.
      return PatpConfirmFragmentArgs(__params)
    }
  }
}
