/*
 * Carries the single required navigation argument "params" between a fragment and a Bundle or
 * SavedStateHandle. toBundle and toSavedStateHandle write the value under the key "params", and
 * the companion's fromBundle and fromSavedStateHandle read it back under that same key, so the key
 * string must stay identical in all four methods. Each method checks at run time whether the
 * declared class PatpCanceledParams implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reading throws IllegalArgumentException
 * when the key is absent or holds null.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import androidx.navigation.NavArgs
import java.io.Serializable

data class PatpPumpUnlockedFragmentArgs(
  val params: PatpCanceledParams
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is always stored as
    // Parcelable; the test looks at the declared class, not at the runtime value.
    if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(PatpCanceledParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(PatpCanceledParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PatpPumpUnlockedFragmentArgs {
      // Setting this class's loader lets the Bundle find PatpCanceledParams when it unparcels the
      // stored value.
      bundle.setClassLoader(PatpPumpUnlockedFragmentArgs::class.java.classLoader)
      val __params : PatpCanceledParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
          // One untyped get serves both storage forms, because either way the stored object casts
          // straight back to PatpCanceledParams.
          __params = bundle.get("params") as PatpCanceledParams?
        } else {
          throw UnsupportedOperationException(PatpCanceledParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The argument is non-null, so a key that is present but holds null is rejected here
        // rather than passed to the constructor.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return PatpPumpUnlockedFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatpPumpUnlockedFragmentArgs {
      val __params : PatpCanceledParams?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
          __params = savedStateHandle.get<PatpCanceledParams?>("params")
        } else {
          throw UnsupportedOperationException(PatpCanceledParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return PatpPumpUnlockedFragmentArgs(__params)
    }
  }
}
