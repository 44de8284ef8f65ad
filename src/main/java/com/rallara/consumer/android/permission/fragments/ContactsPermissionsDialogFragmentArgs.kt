/*
 * Carries the single required navigation argument, cameFrom, between a Bundle or SavedStateHandle
 * and a typed object. Writers choose the Parcelable or Serializable form by a runtime check on
 * ShareViewCameFrom, and readers repeat that check. Readers reject a missing key or a null value
 * with IllegalArgumentException. Every method throws UnsupportedOperationException if the type
 * implements neither interface. The key "cameFrom" must match on both the write and read sides.
 */
package com.rallara.consumer.android.permission.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import java.io.Serializable

data class ContactsPermissionsDialogFragmentArgs(
  val cameFrom: ShareViewCameFrom
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as Parcelable. Enums are
    // Serializable and take the second branch.
    if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
      result.putParcelable("cameFrom", this.cameFrom as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
      result.putSerializable("cameFrom", this.cameFrom as Serializable)
    } else {
      throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
      // SavedStateHandle accepts both forms under the same key, so the branch only changes the
      // static type passed to set.
      result.set("cameFrom", this.cameFrom as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
      result.set("cameFrom", this.cameFrom as Serializable)
    } else {
      throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactsPermissionsDialogFragmentArgs {
      // Sets this class's loader so the bundle can unparcel the custom ShareViewCameFrom type.
      bundle.setClassLoader(ContactsPermissionsDialogFragmentArgs::class.java.classLoader)
      val __cameFrom : ShareViewCameFrom?
      if (bundle.containsKey("cameFrom")) {
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          // The untyped get is cast to the argument type. A wrong type stored under the key would
          // fail this cast with ClassCastException.
          __cameFrom = bundle.get("cameFrom") as ShareViewCameFrom?
          if (__cameFrom == null) {
            throw IllegalArgumentException("Argument \"cameFrom\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // No default value exists, so a missing key fails immediately instead of producing an args
        // object without cameFrom.
        throw IllegalArgumentException("Required argument \"cameFrom\" is missing and does not have an android:defaultValue")
      }
      // Both failure paths throw before this line, so __cameFrom is non-null here.
      return ContactsPermissionsDialogFragmentArgs(__cameFrom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ContactsPermissionsDialogFragmentArgs {
      val __cameFrom : ShareViewCameFrom?
      if (savedStateHandle.contains("cameFrom")) {
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          // The typed get performs the cast inside SavedStateHandle, and the null check follows
          // just as in fromBundle.
          __cameFrom = savedStateHandle.get<ShareViewCameFrom?>("cameFrom")
          if (__cameFrom == null) {
            throw IllegalArgumentException("Argument \"cameFrom\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cameFrom\" is missing and does not have an android:defaultValue")
      }
      return ContactsPermissionsDialogFragmentArgs(__cameFrom)
    }
  }
}
