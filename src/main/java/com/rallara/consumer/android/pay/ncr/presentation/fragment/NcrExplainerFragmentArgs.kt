/*
 * Holds the one required NcrExplainerParams navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "params". The two writer methods store the
 * value as Parcelable when the class implements it, otherwise as Serializable. If the class
 * implements neither, they throw UnsupportedOperationException. The two factory methods in the
 * companion read that same key back and throw IllegalArgumentException when the key is absent or
 * its value is null, so a round trip through either container gives back an equal instance.
 */
package com.rallara.consumer.android.pay.ncr.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams
import java.io.Serializable

data class NcrExplainerFragmentArgs(
  public val params: NcrExplainerParams
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored as
    // Parcelable; the test is on the declared class, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(NcrExplainerParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(NcrExplainerParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NcrExplainerFragmentArgs {
      // Setting the class loader lets the bundle find the app's own NcrExplainerParams class when
      // it unparcels the value in get.
      bundle.setClassLoader(NcrExplainerFragmentArgs::class.java.classLoader)
      val __params : NcrExplainerParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(NcrExplainerParams::class.java) ||
            Serializable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
          // The cast trusts that whatever sits under "params" is an NcrExplainerParams; a value of
          // another type would fail here with ClassCastException.
          __params = bundle.get("params") as NcrExplainerParams?
        } else {
          throw UnsupportedOperationException(NcrExplainerParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected too, because the constructor's params is
        // non-null.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      // Reached only with a non-null value, so the smart cast from the nullable local is allowed.
      return NcrExplainerFragmentArgs(__params)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NcrExplainerFragmentArgs {
      val __params : NcrExplainerParams?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(NcrExplainerParams::class.java) ||
            Serializable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
          // Unlike fromBundle, no class loader is set; the handle is read directly with the same
          // key and the same null and missing-key rules.
          __params = savedStateHandle.get<NcrExplainerParams>("params")
        } else {
          throw UnsupportedOperationException(NcrExplainerParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return NcrExplainerFragmentArgs(__params)
    }
  }
}
