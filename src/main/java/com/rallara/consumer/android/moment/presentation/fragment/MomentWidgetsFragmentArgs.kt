/*
 * Carries the four navigation arguments of a moment widgets screen and moves them into and out of
 * a Bundle or a SavedStateHandle. The to-methods write each property under a key equal to its
 * name, and the companion's from-methods read those same keys back. Renaming a key on one side
 * alone breaks the round trip. momentScreenType and offerUuid are required and must be non-null,
 * while siteUuid and progressType become null when their key is absent. Each path that finds
 * MomentScreenType neither Parcelable nor Serializable throws UnsupportedOperationException.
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
 * Only momentScreenType and offerUuid lack defaults, so direct construction must pass both. The
 * two optional properties default to null, which is also what the from-methods yield when their
 * keys are absent.
 */
public data class MomentWidgetsFragmentArgs(
  public val momentScreenType: MomentScreenType,
  public val offerUuid: String,
  public val siteUuid: String? = null,
  public val progressType: ProgressType? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The checks test the declared classes, not the runtime value, so the same branch is taken on
    // every call. An enum passes the Serializable test because java.lang.Enum implements
    // Serializable, unless it also implements Parcelable, which is tested first.
    if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
      result.putParcelable("momentScreenType", this.momentScreenType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
      result.putSerializable("momentScreenType", this.momentScreenType as Serializable)
    } else {
      throw UnsupportedOperationException(MomentScreenType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("offerUuid", this.offerUuid)
    // putString stores the key even when siteUuid is null, so fromBundle finds the key, reads null
    // and keeps null.
    result.putString("siteUuid", this.siteUuid)
    // Unlike the screen type, there is no else branch here: if ProgressType were neither
    // Parcelable nor Serializable, the key would not be written at all and fromBundle would yield
    // null. The nullable cast lets a null progressType through, so the key is stored with a null
    // value.
    if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
      result.putParcelable("progressType", this.progressType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
      result.putSerializable("progressType", this.progressType as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle through SavedStateHandle.set, with the same keys and branch choices, so
   * fromSavedStateHandle can read the result back.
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
    public fun fromBundle(bundle: Bundle): MomentWidgetsFragmentArgs {
      val __momentScreenType : MomentScreenType?
      if (BundleArgumentChecker.validate(bundle, "bundle", MomentWidgetsFragmentArgs::class.java, "momentScreenType")) {
        if (!Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java) &&
            !Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The cast targets a nullable type, so a stored null reaches the explicit null check and
        // raises IllegalArgumentException. A stored value of another type fails the cast with
        // ClassCastException instead.
        __momentScreenType = bundle.get("momentScreenType") as MomentScreenType?
        if (__momentScreenType == null) {
          throw IllegalArgumentException("Argument \"momentScreenType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"momentScreenType\" is missing and does not have an android:defaultValue")
      }
      // A missing key and a key holding null raise different messages. A Bundle built by toBundle
      // always contains this key, so only a Bundle built some other way can hit the missing case.
      val __offerUuid : String?
      if (bundle.containsKey("offerUuid")) {
        __offerUuid = bundle.getString("offerUuid")
        if (__offerUuid == null) {
          throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
      }
      // Optional: an absent key and a stored null both end as null.
      val __siteUuid : String?
      if (bundle.containsKey("siteUuid")) {
        __siteUuid = bundle.getString("siteUuid")
      } else {
        __siteUuid = null
      }
      val __progressType : ProgressType?
      if (bundle.containsKey("progressType")) {
        // The Parcelable or Serializable test runs only when the key is present, so a Bundle
        // without progressType never reaches the throw.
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
      return MomentWidgetsFragmentArgs(__momentScreenType, __offerUuid, __siteUuid, __progressType)
    }

    /**
     * Follows the same order and rules as fromBundle, but uses contains for every key, including
     * momentScreenType, with no separate validation call.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MomentWidgetsFragmentArgs {
      val __momentScreenType : MomentScreenType?
      if (savedStateHandle.contains("momentScreenType")) {
        if (!Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java) &&
            !Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The indexed get takes its type from the declared local, so no explicit cast appears; a
        // null stored under the key passes on to the check below.
        __momentScreenType = savedStateHandle["momentScreenType"]
        if (__momentScreenType == null) {
          throw IllegalArgumentException("Argument \"momentScreenType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"momentScreenType\" is missing and does not have an android:defaultValue")
      }
      val __offerUuid : String?
      if (savedStateHandle.contains("offerUuid")) {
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
      return MomentWidgetsFragmentArgs(__momentScreenType, __offerUuid, __siteUuid, __progressType)
    }
  }
}
