/*
 * Holds the one required OfferCategory argument of the stations-request screen and moves it into
 * and out of a Bundle or SavedStateHandle under the key "selectedOfferCategory". Both writers
 * check OfferCategory's class at run time and store it as Parcelable if they can, otherwise as
 * Serializable. If it is neither, every direction throws UnsupportedOperationException. Both
 * readers throw IllegalArgumentException when the key is missing or maps to null. So a container
 * built by toBundle or toSavedStateHandle reads back, but a hand-built one must hold a non-null
 * value under that exact key.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import java.io.Serializable

public data class RequestStationsFragmentArgs(
  public val selectedOfferCategory: OfferCategory,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable. A plain Kotlin enum is Serializable and falls to the second branch.
    if (Parcelable::class.java.isAssignableFrom(OfferCategory::class.java)) {
      result.putParcelable("selectedOfferCategory", this.selectedOfferCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferCategory::class.java)) {
      result.putSerializable("selectedOfferCategory", this.selectedOfferCategory as Serializable)
    } else {
      throw UnsupportedOperationException(OfferCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * The branches run in the same order as in toBundle, so both kinds of container hold the value
   * in the same form.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OfferCategory::class.java)) {
      result.set("selectedOfferCategory", this.selectedOfferCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferCategory::class.java)) {
      result.set("selectedOfferCategory", this.selectedOfferCategory as Serializable)
    } else {
      throw UnsupportedOperationException(OfferCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RequestStationsFragmentArgs {
      // The class loader is set before any read so that a Parcelable value can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(RequestStationsFragmentArgs::class.java.classLoader)
      val __selectedOfferCategory : OfferCategory?
      if (bundle.containsKey("selectedOfferCategory")) {
        if (Parcelable::class.java.isAssignableFrom(OfferCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferCategory::class.java)) {
          // The value is cast to OfferCategory. A value of some other type under this key fails
          // here with ClassCastException rather than with the errors below.
          __selectedOfferCategory = bundle.get("selectedOfferCategory") as OfferCategory?
        } else {
          throw UnsupportedOperationException(OfferCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a missing key.
        if (__selectedOfferCategory == null) {
          throw IllegalArgumentException("Argument \"selectedOfferCategory\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a bundle without the key can never produce an
        // instance.
        throw IllegalArgumentException("Required argument \"selectedOfferCategory\" is missing and does not have an android:defaultValue")
      }
      return RequestStationsFragmentArgs(__selectedOfferCategory)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestStationsFragmentArgs {
      // Unlike fromBundle, no class loader is set here; the value is read through the handle's
      // typed getter.
      val __selectedOfferCategory : OfferCategory?
      if (savedStateHandle.contains("selectedOfferCategory")) {
        if (Parcelable::class.java.isAssignableFrom(OfferCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferCategory::class.java)) {
          // The read value is assigned to the OfferCategory? variable, so any non-null value is
          // treated as an OfferCategory.
          __selectedOfferCategory = savedStateHandle["selectedOfferCategory"]
        } else {
          throw UnsupportedOperationException(OfferCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedOfferCategory == null) {
          throw IllegalArgumentException("Argument \"selectedOfferCategory\" is marked as non-null but was passed a null value")
        }
      } else {
        // As in fromBundle, a missing key always fails, because no fallback value exists.
        throw IllegalArgumentException("Required argument \"selectedOfferCategory\" is missing and does not have an android:defaultValue")
      }
      return RequestStationsFragmentArgs(__selectedOfferCategory)
    }
  }
}
