/*
 * Carries an optional DiscoverEditFuelPriceState as a navigation argument under the key "state",
 * converting it to and from a Bundle or a SavedStateHandle. Writing checks the state class at
 * runtime and prefers Parcelable over Serializable, while reading accepts either and throws when
 * the class supports neither. A missing key gives null on both read paths.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceState
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class DiscoverEditFuelPriceFragmentArgs(
  public val state: DiscoverEditFuelPriceState? = null,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, and a null state is still stored under the key as a null
   * entry.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If the class matches neither interface, nothing is written and the Bundle stays empty, so
    // fromBundle then returns null.
    if (Parcelable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java)) {
      result.putParcelable("state", this.state as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java)) {
      result.putSerializable("state", this.state as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java)) {
      result.set("state", this.state as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java)) {
      result.set("state", this.state as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DiscoverEditFuelPriceFragmentArgs {
      // Setting this class's loader before get lets the Bundle unpack the app-defined state class.
      bundle.setClassLoader(DiscoverEditFuelPriceFragmentArgs::class.java.classLoader)
      val __state : DiscoverEditFuelPriceState?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java) ||
            Serializable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java)) {
          // The nullable cast lets a stored null come back as null instead of failing.
          __state = bundle.get("state") as DiscoverEditFuelPriceState?
        } else {
          throw UnsupportedOperationException(DiscoverEditFuelPriceState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __state = null
      }
      return DiscoverEditFuelPriceFragmentArgs(__state)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverEditFuelPriceFragmentArgs {
      // Mirrors fromBundle, but reads through the handle with no class loader step.
      val __state : DiscoverEditFuelPriceState?
      if (savedStateHandle.contains("state")) {
        if (Parcelable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java) ||
            Serializable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java)) {
          __state = savedStateHandle.get<DiscoverEditFuelPriceState?>("state") as DiscoverEditFuelPriceState?
        } else {
          throw UnsupportedOperationException(DiscoverEditFuelPriceState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __state = null
      }
      return DiscoverEditFuelPriceFragmentArgs(__state)
    }
  }
}
