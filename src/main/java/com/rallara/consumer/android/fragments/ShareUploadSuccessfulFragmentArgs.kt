/*
 * Holds the one required navigation argument for the share-upload-successful screen and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "params". toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back and
 * rebuild the instance. Both directions check the declared parameter type for Parcelable first,
 * then Serializable, and throw UnsupportedOperationException if it is neither. The readers throw
 * IllegalArgumentException when the key is missing or holds null, so an instance built by them
 * always has a non-null params.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.offer.upload.successful.ShareUploadSuccessfulNavigationParams
import java.io.Serializable

data class ShareUploadSuccessfulFragmentArgs(
  val params: ShareUploadSuccessfulNavigationParams
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the runtime value. If the type implements both
    // interfaces, the Parcelable branch wins.
    if (Parcelable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(ShareUploadSuccessfulNavigationParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same Parcelable-then-Serializable order as toBundle, so both targets store the
    // value the same way under the same key.
    if (Parcelable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(ShareUploadSuccessfulNavigationParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShareUploadSuccessfulFragmentArgs {
      var __params : ShareUploadSuccessfulNavigationParams? = null
      // Presence is decided by BundleArgumentChecker, which gets the bundle, a label, this class
      // and the key. When it reports false, the else branch throws the missing-argument error.
      if (BundleArgumentChecker.hasArgument(bundle, "bundle", ShareUploadSuccessfulFragmentArgs::class.java, "params")) {
        if (!Parcelable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java) &&
            !Serializable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)) {
          throw UnsupportedOperationException(ShareUploadSuccessfulNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A non-null value of some other type stored under "params" makes this cast throw
        // ClassCastException before the null check runs.
        __params = bundle.get("params") as ShareUploadSuccessfulNavigationParams?
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return ShareUploadSuccessfulFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareUploadSuccessfulFragmentArgs {
      var __params : ShareUploadSuccessfulNavigationParams? = null
      // contains tests only that the key exists. A key stored with a null value passes this test
      // and is rejected by the null check below.
      if (savedStateHandle.contains("params")) {
        if (!Parcelable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java) &&
            !Serializable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)) {
          throw UnsupportedOperationException(ShareUploadSuccessfulNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        __params = savedStateHandle.get<ShareUploadSuccessfulNavigationParams?>("params")
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means __params is non-null, because every path that leaves it null
      // throws first.
      return ShareUploadSuccessfulFragmentArgs(__params)
    }
  }
}
