/*
 * Holds the same four arguments for the rebranded moment widgets screen, with the same key strings
 * and required/optional rules as MomentWidgetsFragmentArgs. toBundle and toSavedStateHandle write
 * each property under its own name. fromBundle and fromSavedStateHandle read those names back and
 * rebuild an instance through the constructor. An instance written by one pair can be restored by
 * the matching from-method only while both sides use identical key strings, so keys must be edited
 * together.
 */
package com.rallara.consumer.android.moment.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.view.ProgressType
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * momentScreenType and offerUuid have no defaults and are checked as non-null when read back.
 * siteUuid and progressType default to null, the same value the readers produce for absent keys.
 */
public data class MomentWidgetsRebrandedFragmentArgs(
  public val momentScreenType: MomentScreenType,
  public val offerUuid: String,
  public val siteUuid: String? = null,
  public val progressType: ProgressType? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on which interfaces MomentScreenType implements, so it is fixed for
    // every call. A type implementing both Parcelable and Serializable is written with
    // putParcelable, since that test comes first.
    if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
      result.putParcelable("momentScreenType", this.momentScreenType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
      result.putSerializable("momentScreenType", this.momentScreenType as Serializable)
    } else {
      throw UnsupportedOperationException(MomentScreenType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("offerUuid", this.offerUuid)
    // Worked case: siteUuid = null is written as a present key with a null value. fromBundle then
    // sees containsKey true, gets null from getString and rebuilds siteUuid = null.
    result.putString("siteUuid", this.siteUuid)
    // With no else branch, a ProgressType matching neither interface is skipped silently rather
    // than throwing. The reader then treats the absent key as null.
    if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
      result.putParcelable("progressType", this.progressType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
      result.putSerializable("progressType", this.progressType as Serializable?)
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
   * fromSavedStateHandle reads it back with the same results.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
      result.set("momentScreenType", this.momentScreenType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
      result.set("momentScreenType", this.momentScreenType as Serializable)
    } else {
      throw UnsupportedOperationException(MomentScreenType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("offerUuid", this.offerUuid)
    result.set("siteUuid", this.siteUuid)
    if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
      result.set("progressType", this.progressType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
      result.set("progressType", this.progressType as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MomentWidgetsRebrandedFragmentArgs {
      // Presence of the screen type is decided by BundleArgumentChecker.validate, given the
      // Bundle, a label, this class and the key. A false result leads straight to the
      // missing-argument exception.
      val __momentScreenType : MomentScreenType?
      if (BundleArgumentChecker.validate(bundle, "bundle",
          MomentWidgetsRebrandedFragmentArgs::class.java, "momentScreenType")) {
        if (!Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java) &&
            !Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null under the key passes the nullable cast and is rejected by the check that follows.
        // A value of an unrelated type throws ClassCastException at the cast.
        __momentScreenType = bundle.get("momentScreenType") as MomentScreenType?
        if (__momentScreenType == null) {
          throw IllegalArgumentException("Argument \"momentScreenType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"momentScreenType\" is missing and does not have an android:defaultValue")
      }
      // Required like the screen type, but checked with containsKey: an absent key and a null
      // value each throw IllegalArgumentException with their own message.
      val __offerUuid : String?
      if (bundle.containsKey("offerUuid")) {
        __offerUuid = bundle.getString("offerUuid")
        if (__offerUuid == null) {
          throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
      }
      // No validation here: any String or null under the key is accepted as is.
      val __siteUuid : String?
      if (bundle.containsKey("siteUuid")) {
        __siteUuid = bundle.getString("siteUuid")
      } else {
        __siteUuid = null
      }
      val __progressType : ProgressType?
      if (bundle.containsKey("progressType")) {
        // The interface test is reached only when the key exists, so absence alone can never cause
        // UnsupportedOperationException for progressType.
        if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
          __progressType = bundle.get("progressType") as ProgressType?
        } else {
          throw UnsupportedOperationException(ProgressType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __progressType = null
      }
      return MomentWidgetsRebrandedFragmentArgs(__momentScreenType, __offerUuid, __siteUuid,
          __progressType)
    }

    /**
     * Reads the keys in the same order and with the same checks as fromBundle, using contains in
     * place of the validation call for the screen type.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MomentWidgetsRebrandedFragmentArgs {
      val __momentScreenType : MomentScreenType?
      if (savedStateHandle.contains("momentScreenType")) {
        if (!Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java) &&
            !Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The local's declared type fixes what the indexed get returns, and a stored null falls
        // through to the null check.
        __momentScreenType = savedStateHandle["momentScreenType"]
        if (__momentScreenType == null) {
          throw IllegalArgumentException("Argument \"momentScreenType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"momentScreenType\" is missing and does not have an android:defaultValue")
      }
      val __offerUuid : String?
      if (savedStateHandle.contains("offerUuid")) {
        // As in fromBundle, a present key holding null is rejected separately from an absent key.
        __offerUuid = savedStateHandle["offerUuid"]
        if (__offerUuid == null) {
          throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
      }
      val __siteUuid : String?
      if (savedStateHandle.contains("siteUuid")) {
        __siteUuid = savedStateHandle["siteUuid"]
      } else {
        __siteUuid = null
      }
      val __progressType : ProgressType?
      if (savedStateHandle.contains("progressType")) {
        if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
          __progressType = savedStateHandle["progressType"]
        } else {
          throw UnsupportedOperationException(ProgressType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __progressType = null
      }
      return MomentWidgetsRebrandedFragmentArgs(__momentScreenType, __offerUuid, __siteUuid,
          __progressType)
    }
  }
}
