/*
 * Holds the one required PayFtuxParams argument for the hub view screen and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "payFtuxParams". The writers and readers must
 * use the same key, so toBundle pairs with fromBundle and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each method checks the PayFtuxParams class at run time and uses Parcelable
 * first and Serializable second. It throws UnsupportedOperationException if the class is neither.
 * Reading throws IllegalArgumentException when the key is absent or maps to null, because there is
 * no default value to fall back on.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import java.io.Serializable

data class PayFtuxHubviewFragmentArgs(
  val payFtuxParams: PayFtuxParams,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is always stored
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
    } else {
      // The test looks at the class, not the instance, so if this branch is reached it fails the
      // same way for every value.
      throw UnsupportedOperationException(PayFtuxParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      // SavedStateHandle.set takes any value under a string key, so the cast only picks which form
      // of the object is stored.
      result.set("payFtuxParams", this.payFtuxParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.set("payFtuxParams", this.payFtuxParams as Serializable)
    } else {
      throw UnsupportedOperationException(PayFtuxParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayFtuxHubviewFragmentArgs {
      // Setting the class loader lets the bundle rebuild a stored Parcelable as this module's
      // PayFtuxParams class when it is read.
      bundle.setClassLoader(PayFtuxHubviewFragmentArgs::class.java.classLoader)
      val __payFtuxParams : PayFtuxParams?
      if (bundle.containsKey("payFtuxParams")) {
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java) || Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          // bundle.get returns the value in whichever form it was stored, so one cast covers both
          // the Parcelable and the Serializable case.
          __payFtuxParams = bundle.get("payFtuxParams") as PayFtuxParams?
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the data class property is
        // non-null.
        if (__payFtuxParams == null) {
          throw IllegalArgumentException("Argument \"payFtuxParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payFtuxParams\" is missing and does not have an android:defaultValue")
      }
      return PayFtuxHubviewFragmentArgs(__payFtuxParams)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayFtuxHubviewFragmentArgs {
      val __payFtuxParams : PayFtuxParams?
      if (savedStateHandle.contains("payFtuxParams")) {
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java) || Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          // The type argument of get is inferred from the declared nullable PayFtuxParams
          // variable, so no explicit cast is written.
          __payFtuxParams = savedStateHandle.get("payFtuxParams")
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__payFtuxParams == null) {
          throw IllegalArgumentException("Argument \"payFtuxParams\" is marked as non-null but was passed a null value")
        }
      } else {
        // A missing key is an error rather than a default, because the argument has no fallback
        // value.
        throw IllegalArgumentException("Required argument \"payFtuxParams\" is missing and does not have an android:defaultValue")
      }
      return PayFtuxHubviewFragmentArgs(__payFtuxParams)
    }
  }
}
