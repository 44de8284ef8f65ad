/*
 * Converts the one required navigation argument, an EmailVerificationPurpose, between a typed
 * object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under
 * the key "purpose", and fromBundle and fromSavedStateHandle read that same key back, so the
 * string must stay identical in all four places. The storage kind is chosen by reflection on the
 * type, with Parcelable tested before Serializable. Java enums are always Serializable, so an enum
 * purpose takes the Serializable branch.
 */
package com.rallara.consumer.android.account.email.verification.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EmailVerificationFragmentArgs(
  val purpose: EmailVerificationPurpose,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EmailVerificationPurpose::class.java)) {
      result.putParcelable("purpose", this.purpose as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EmailVerificationPurpose::class.java)) {
      result.putSerializable("purpose", this.purpose as Serializable)
    } else {
      // This branch is reached only when the type implements neither interface, so it fails before
      // anything is written.
      throw UnsupportedOperationException(EmailVerificationPurpose::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same branch order as toBundle, so fromSavedStateHandle can read the
   * result.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EmailVerificationPurpose::class.java)) {
      result.set("purpose", this.purpose as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EmailVerificationPurpose::class.java)) {
      result.set("purpose", this.purpose as Serializable)
    } else {
      throw UnsupportedOperationException(EmailVerificationPurpose::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EmailVerificationFragmentArgs {
      // Sets the class loader before reading, so the stored purpose is unparceled with the app's
      // class loader rather than the framework's default one.
      bundle.setClassLoader(EmailVerificationFragmentArgs::class.java.classLoader)
      val __purpose : EmailVerificationPurpose?
      if (bundle.containsKey("purpose")) {
        if (Parcelable::class.java.isAssignableFrom(EmailVerificationPurpose::class.java) || Serializable::class.java.isAssignableFrom(EmailVerificationPurpose::class.java)) {
          // Bundle.get returns Any?, and casting to the nullable type lets a stored null reach the
          // explicit check below instead of failing in the cast.
          __purpose = bundle.get("purpose") as EmailVerificationPurpose?
          if (__purpose == null) {
            throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(EmailVerificationPurpose::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a present null value fail with different IllegalArgumentException
        // messages, so the two cases can be told apart.
        throw IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue")
      }
      return EmailVerificationFragmentArgs(__purpose)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailVerificationFragmentArgs {
      val __purpose : EmailVerificationPurpose?
      if (savedStateHandle.contains("purpose")) {
        if (Parcelable::class.java.isAssignableFrom(EmailVerificationPurpose::class.java) || Serializable::class.java.isAssignableFrom(EmailVerificationPurpose::class.java)) {
          // Mirrors fromBundle: same key, same null and type checks, but no class loader step.
          __purpose = savedStateHandle.get<EmailVerificationPurpose?>("purpose")
          if (__purpose == null) {
            throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(EmailVerificationPurpose::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue")
      }
      return EmailVerificationFragmentArgs(__purpose)
    }
  }
}
