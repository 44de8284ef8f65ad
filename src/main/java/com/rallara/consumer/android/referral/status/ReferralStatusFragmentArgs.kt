/*
 * Holds the referral status screen's two navigation arguments and turns them into a Bundle or a
 * SavedStateHandle and back, using the keys "openMyReferralsFragment" and "shareViewCameFrom".
 * When a key is missing on read, the constructor defaults apply: false and FreeGasMenuOption. The
 * share origin is stored as Parcelable or Serializable, depending on which interface its class
 * implements. On read, a type with neither interface is rejected, and a stored null is rejected
 * too. The writers and readers must use the same key strings, or a round trip quietly yields the
 * defaults.
 */
package com.rallara.consumer.android.referral.status

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ReferralStatusFragmentArgs(
  val openMyReferralsFragment: Boolean = false,
  val shareViewCameFrom: ShareViewCameFrom = ShareViewCameFrom.FreeGasMenuOption
) : NavArgs {
  /**
   * The casts below run only after an isAssignableFrom check has confirmed the interface at
   * runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("openMyReferralsFragment", this.openMyReferralsFragment)
    // Parcelable is checked first, so a type with both interfaces is stored as Parcelable. A type
    // with neither gets no entry, and reading that Bundle back gives FreeGasMenuOption.
    if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
      result.putParcelable("shareViewCameFrom", this.shareViewCameFrom as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
      result.putSerializable("shareViewCameFrom", this.shareViewCameFrom as
          Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same keys as toBundle are used, so fromSavedStateHandle can read either source the same
    // way.
    result.set("openMyReferralsFragment", this.openMyReferralsFragment)
    if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
      result.set("shareViewCameFrom", this.shareViewCameFrom as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
      result.set("shareViewCameFrom", this.shareViewCameFrom as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReferralStatusFragmentArgs {
      // Setting the class loader lets the stored Parcelable or Serializable value be rebuilt with
      // this app's classes.
      bundle.classLoader = ReferralStatusFragmentArgs::class.java.classLoader
      val __openMyReferralsFragment : Boolean
      if (bundle.containsKey("openMyReferralsFragment")) {
        __openMyReferralsFragment = bundle.getBoolean("openMyReferralsFragment")
      } else {
        __openMyReferralsFragment = false
      }
      val __shareViewCameFrom : ShareViewCameFrom?
      if (bundle.containsKey("shareViewCameFrom")) {
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          // The cast is nullable, so a stored null reaches the explicit check below instead of
          // failing inside the cast.
          __shareViewCameFrom = bundle.get("shareViewCameFrom") as ShareViewCameFrom?
        } else {
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null throws; an absent key falls through to the default. For
        // example, an empty Bundle yields (false, FreeGasMenuOption).
        if (__shareViewCameFrom == null) {
          throw IllegalArgumentException("Argument \"shareViewCameFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        __shareViewCameFrom = ShareViewCameFrom.FreeGasMenuOption
      }
      return ReferralStatusFragmentArgs(__openMyReferralsFragment, __shareViewCameFrom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReferralStatusFragmentArgs {
      // This is nullable because a SavedStateHandle can hold null under a present key. That case
      // throws instead of silently becoming false.
      val __openMyReferralsFragment : Boolean?
      if (savedStateHandle.contains("openMyReferralsFragment")) {
        __openMyReferralsFragment = savedStateHandle["openMyReferralsFragment"]
        if (__openMyReferralsFragment == null) {
          throw IllegalArgumentException("Argument \"openMyReferralsFragment\" of type boolean does not support null values")
        }
      } else {
        __openMyReferralsFragment = false
      }
      val __shareViewCameFrom : ShareViewCameFrom?
      if (savedStateHandle.contains("shareViewCameFrom")) {
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          // The stored value is read with the type inferred from the declared ShareViewCameFrom?
          // variable.
          __shareViewCameFrom = savedStateHandle["shareViewCameFrom"]
        } else {
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__shareViewCameFrom == null) {
          throw IllegalArgumentException("Argument \"shareViewCameFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        __shareViewCameFrom = ShareViewCameFrom.FreeGasMenuOption
      }
      // Both values are non-null at this point: each was either checked above or set to its
      // default.
      return ReferralStatusFragmentArgs(__openMyReferralsFragment, __shareViewCameFrom)
    }
  }
}
