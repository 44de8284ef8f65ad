/*
 * Typed argument holder for the background-location dialog that moves one LocationPermissionType
 * to and from a Bundle or a SavedStateHandle under the key "permissionParams". Each direction
 * checks the class, not the value: Parcelable is tried first, then Serializable, and otherwise it
 * throws UnsupportedOperationException. Reading requires the key to be present and non-null, or it
 * throws IllegalArgumentException. The base fragment reads this key with getSerializable.
 */
package com.rallara.consumer.android.main.permissions

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import java.io.Serializable

import androidx.navigation.NavArgs

data class LocationBackgroundPermissionDialogFragmentArgs(
    val permissionParams: LocationPermissionType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LocationPermissionType::class.java)) {
      result.putParcelable("permissionParams", this.permissionParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocationPermissionType::class.java)) {
      result.putSerializable("permissionParams", this.permissionParams as Serializable)
    } else {
      throw UnsupportedOperationException(LocationPermissionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same key and type rules as toBundle, but the result is a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LocationPermissionType::class.java)) {
      result.set("permissionParams", this.permissionParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocationPermissionType::class.java)) {
      result.set("permissionParams", this.permissionParams as Serializable)
    } else {
      throw UnsupportedOperationException(LocationPermissionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationBackgroundPermissionDialogFragmentArgs {
      // Sets the class loader so the bundle can resolve this package's classes when it unparcels
      // the value.
      bundle.classLoader =
          LocationBackgroundPermissionDialogFragmentArgs::class.java.classLoader
      val __permissionParams : LocationPermissionType?
      if (bundle.containsKey("permissionParams")) {
        if (Parcelable::class.java.isAssignableFrom(LocationPermissionType::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationPermissionType::class.java)) {
          // bundle.get returns whatever is stored; a value of another type makes this cast throw
          // ClassCastException.
          __permissionParams = bundle.get("permissionParams") as LocationPermissionType?
          if (__permissionParams == null) {
            // A key that is present but holds null is rejected here, separately from a missing
            // key.
            throw IllegalArgumentException("Argument \"permissionParams\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(LocationPermissionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error, because the argument has no default value.
        throw IllegalArgumentException("Required argument \"permissionParams\" is missing and does not have an android:defaultValue")
      }
      return LocationBackgroundPermissionDialogFragmentArgs(__permissionParams)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LocationBackgroundPermissionDialogFragmentArgs {
      val __permissionParams : LocationPermissionType?
      if (savedStateHandle.contains("permissionParams")) {
        if (Parcelable::class.java.isAssignableFrom(LocationPermissionType::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationPermissionType::class.java)) {
          // Reads from the handle directly, so no class loader setup is needed on this path.
          __permissionParams = savedStateHandle.get<LocationPermissionType>("permissionParams")
          if (__permissionParams == null) {
            throw IllegalArgumentException("Argument \"permissionParams\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(LocationPermissionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permissionParams\" is missing and does not have an android:defaultValue")
      }
      return LocationBackgroundPermissionDialogFragmentArgs(__permissionParams)
    }
  }
}
