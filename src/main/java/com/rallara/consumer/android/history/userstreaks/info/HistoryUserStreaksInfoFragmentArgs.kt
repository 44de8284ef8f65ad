/*
 * Carries one required UserStreaksInfo argument for the streaks info screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key userStreaksInfo. The writers store the value
 * as Parcelable when the type is Parcelable and fall back to Serializable otherwise, while the
 * readers accept either and cast the stored value back. A missing key or a null value makes both
 * readers throw IllegalArgumentException. A type that is neither Parcelable nor Serializable makes
 * every method throw UnsupportedOperationException.
 */
package com.rallara.consumer.android.history.userstreaks.info

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.history.userstreaks.domain.UserStreaksInfo
import java.io.Serializable

data class HistoryUserStreaksInfoFragmentArgs(
  val userStreaksInfo: UserStreaksInfo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // UserStreaksInfo implements Parcelable, so this branch is taken and the Serializable and
    // error branches are not reached for this type.
    if (Parcelable::class.java.isAssignableFrom(UserStreaksInfo::class.java)) {
      result.putParcelable("userStreaksInfo", this.userStreaksInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserStreaksInfo::class.java)) {
      result.putSerializable("userStreaksInfo", this.userStreaksInfo as Serializable)
    } else {
      throw UnsupportedOperationException(UserStreaksInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Builds a new handle holding only this argument, under the same key that fromSavedStateHandle
   * reads.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserStreaksInfo::class.java)) {
      result.set("userStreaksInfo", this.userStreaksInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserStreaksInfo::class.java)) {
      result.set("userStreaksInfo", this.userStreaksInfo as Serializable)
    } else {
      throw UnsupportedOperationException(UserStreaksInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryUserStreaksInfoFragmentArgs {
      // The class loader is set before reading so the Bundle can recreate the UserStreaksInfo it
      // holds in parcelled form.
      bundle.setClassLoader(HistoryUserStreaksInfoFragmentArgs::class.java.classLoader)
      val __userStreaksInfo : UserStreaksInfo?
      if (bundle.containsKey("userStreaksInfo")) {
        if (Parcelable::class.java.isAssignableFrom(UserStreaksInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserStreaksInfo::class.java)) {
          // The cast is to a nullable type, so a stored null passes here and the check below
          // reports it with a specific message.
          __userStreaksInfo = bundle.get("userStreaksInfo") as UserStreaksInfo?
        } else {
          throw UnsupportedOperationException(UserStreaksInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userStreaksInfo == null) {
          throw IllegalArgumentException("Argument \"userStreaksInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userStreaksInfo\" is missing and does not have an android:defaultValue")
      }
      return HistoryUserStreaksInfoFragmentArgs(__userStreaksInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HistoryUserStreaksInfoFragmentArgs {
      val __userStreaksInfo : UserStreaksInfo?
      if (savedStateHandle.contains("userStreaksInfo")) {
        if (Parcelable::class.java.isAssignableFrom(UserStreaksInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserStreaksInfo::class.java)) {
          // The value is read by key into the nullable local, so a stored null reaches the null
          // check below rather than failing here.
          __userStreaksInfo = savedStateHandle["userStreaksInfo"]
        } else {
          throw UnsupportedOperationException(UserStreaksInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userStreaksInfo == null) {
          throw IllegalArgumentException("Argument \"userStreaksInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userStreaksInfo\" is missing and does not have an android:defaultValue")
      }
      return HistoryUserStreaksInfoFragmentArgs(__userStreaksInfo)
    }
  }
}
