/*
 * Carries the single required argument of the expiring-bonus details screen between a typed value
 * and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the
 * key "cameFromLocation", and fromBundle and fromSavedStateHandle read that same key back, so the
 * string must match in all four. Each method chooses Parcelable or Serializable storage by
 * checking at runtime which interface the location type implements, and throws
 * UnsupportedOperationException if it implements neither. Reading throws IllegalArgumentException
 * when the key is absent or holds null, because no default value exists.
 */
package com.rallara.consumer.android.bonus.expiring.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ExpiringBonusDetailsFragmentArgs(
    val cameFromLocation: ExpiringBonusAnalyticLocation
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java)) {
      result.putParcelable("cameFromLocation", this.cameFromLocation as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java)) {
      result.putSerializable("cameFromLocation",
          this.cameFromLocation as Serializable)
    }
    else {
      // The test is on the class, not on the value, so this branch throws for every instance or
      // for none.
      throw UnsupportedOperationException(ExpiringBonusAnalyticLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows toBundle branch for branch, so a handle built here reads back through
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java)) {
      result.set("cameFromLocation", this.cameFromLocation as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java)) {
      result.set("cameFromLocation", this.cameFromLocation as Serializable)
    }
    else {
      throw UnsupportedOperationException(ExpiringBonusAnalyticLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExpiringBonusDetailsFragmentArgs {
      // Without the app's class loader, unmarshalling an app-defined Parcelable from the bundle
      // can fail to find its class.
      bundle.setClassLoader(ExpiringBonusDetailsFragmentArgs::class.java.classLoader)
      val __cameFromLocation : ExpiringBonusAnalyticLocation?
      if (bundle.containsKey("cameFromLocation")) {
        if (Parcelable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java)) {
          // The nullable cast lets a stored null pass through to the null check below instead of
          // failing here.
          __cameFromLocation = bundle.get("cameFromLocation") as ExpiringBonusAnalyticLocation?
        }
        else {
          throw UnsupportedOperationException(ExpiringBonusAnalyticLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key can be present with a null value, for example after putParcelable with null, so
        // containsKey alone does not guarantee a value.
        if (__cameFromLocation == null) {
          throw IllegalArgumentException("""Argument "cameFromLocation" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cameFromLocation\" is missing and does not have an android:defaultValue")
      }
      return ExpiringBonusDetailsFragmentArgs(__cameFromLocation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpiringBonusDetailsFragmentArgs {
      val __cameFromLocation : ExpiringBonusAnalyticLocation?
      if (savedStateHandle.contains("cameFromLocation")) {
        if (Parcelable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java)) {
          __cameFromLocation = savedStateHandle.get<ExpiringBonusAnalyticLocation>("cameFromLocation")
        }
        else {
          throw UnsupportedOperationException(ExpiringBonusAnalyticLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as fromBundle, since contains reports the key even when the stored value
        // is null.
        if (__cameFromLocation == null) {
          throw IllegalArgumentException("""Argument "cameFromLocation" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cameFromLocation\" is missing and does not have an android:defaultValue")
      }
      return ExpiringBonusDetailsFragmentArgs(__cameFromLocation)
    }
  }
}
