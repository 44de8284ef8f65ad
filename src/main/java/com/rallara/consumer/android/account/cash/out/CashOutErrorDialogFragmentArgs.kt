/*
 * Holds the arguments of the cash-out error dialog and converts them to and from a Bundle or a
 * SavedStateHandle under string keys equal to the property names. toBundle and toSavedStateHandle
 * write every field, defaults included. fromBundle and fromSavedStateHandle read each key, fall
 * back to the constructor defaults when it is absent, and throw IllegalArgumentException when the
 * required error text is missing or null. Only error has no default, so any Bundle built by hand
 * must contain it.
 */
package com.rallara.consumer.android.account.cash.out

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.R
import java.io.Serializable

/**
 * Renaming a property means changing its key in all four conversion methods, or values written by
 * one side will be read back as defaults by the other.
 */
data class CashOutErrorDialogFragmentArgs(
  val error: String,
  @StringRes val titleRes: Int = R.string.error,
  @StringRes val messageRes: Int = 0,
  @StringRes val positiveActionText: Int = R.string.ok,
  @StringRes val negativeActionText: Int = 0,
  val payload: Parcelable? = null,
  val navigateBackOnDismiss: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Writing every field, defaults included, means a Bundle from here never relies on
    // fromBundle's fallbacks.
    val result = Bundle()
    result.putInt("titleRes", this.titleRes)
    result.putInt("messageRes", this.messageRes)
    result.putInt("positiveActionText", this.positiveActionText)
    result.putInt("negativeActionText", this.negativeActionText)
    if (Parcelable::class.java.isAssignableFrom(Parcelable::class.java)) {
      // A null payload is still stored under the key, so containsKey("payload") is true later and
      // fromBundle reads it back as null.
      result.putParcelable("payload", this.payload as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
      result.putSerializable("payload", this.payload as Serializable?)
    }

    // error is non-null by type, so a Bundle from here always passes fromBundle's null check.
    result.putString("error", this.error)
    result.putBoolean("navigateBackOnDismiss", this.navigateBackOnDismiss)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle key for key, so fromSavedStateHandle finds every entry present.
    val result = SavedStateHandle()
    result.set("titleRes", this.titleRes)
    result.set("messageRes", this.messageRes)
    result.set("positiveActionText", this.positiveActionText)
    result.set("negativeActionText", this.negativeActionText)
    if (Parcelable::class.java.isAssignableFrom(Parcelable::class.java)) {
      result.set("payload", this.payload as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
      result.set("payload", this.payload as Serializable?)
    }

    result.set("error", this.error)
    result.set("navigateBackOnDismiss", this.navigateBackOnDismiss)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashOutErrorDialogFragmentArgs {
      // Setting the class loader first lets a payload of an app-defined Parcelable class be
      // unmarshalled.
      bundle.setClassLoader(CashOutErrorDialogFragmentArgs::class.java.getClassLoader())
      val __titleRes : Int
      // Example: a Bundle holding only "error" yields titleRes R.string.error, positiveActionText
      // R.string.ok, messageRes and negativeActionText 0, a null payload and navigateBackOnDismiss
      // false.
      if (bundle.containsKey("titleRes")) {
        __titleRes = bundle.getInt("titleRes")
      } else {
        __titleRes = R.string.error
      }
      val __messageRes : Int
      if (bundle.containsKey("messageRes")) {
        __messageRes = bundle.getInt("messageRes")
      } else {
        __messageRes = 0
      }
      val __positiveActionText : Int
      if (bundle.containsKey("positiveActionText")) {
        __positiveActionText = bundle.getInt("positiveActionText")
      } else {
        __positiveActionText = R.string.ok
      }
      val __negativeActionText : Int
      if (bundle.containsKey("negativeActionText")) {
        __negativeActionText = bundle.getInt("negativeActionText")
      } else {
        __negativeActionText = 0
      }
      val __payload : Parcelable?
      if (bundle.containsKey("payload")) {
        if (Parcelable::class.java.isAssignableFrom(Parcelable::class.java) ||
            Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
          // A value under "payload" that is not a Parcelable fails this cast with
          // ClassCastException.
          __payload = bundle.get("payload") as Parcelable?
        } else {
          throw UnsupportedOperationException(Parcelable::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __payload = null
      }
      // A missing error throws before any object is built, whatever the other keys hold.
      if (bundle.containsKey("error")) {
        val __error : String?
        __error = bundle.getString("error")
        // A key present with a null value is rejected just like a missing one, only with a
        // different message.
        if (__error == null) {
          throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
        }
        val __navigateBackOnDismiss : Boolean
        if (bundle.containsKey("navigateBackOnDismiss")) {
          __navigateBackOnDismiss = bundle.getBoolean("navigateBackOnDismiss")
        } else {
          __navigateBackOnDismiss = false
        }
        return CashOutErrorDialogFragmentArgs(__error, __titleRes, __messageRes, __positiveActionText,
            __negativeActionText, __payload, __navigateBackOnDismiss)
      } else {
        throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CashOutErrorDialogFragmentArgs {
      val __titleRes : Int?
      if (savedStateHandle.contains("titleRes")) {
        __titleRes = savedStateHandle.get<Int?>("titleRes")
        if (__titleRes == null) {
          throw IllegalArgumentException("Argument \"titleRes\" of type reference does not support null values")
        }
      } else {
        __titleRes = R.string.error
      }
      val __messageRes : Int?
      if (savedStateHandle.contains("messageRes")) {
        __messageRes = savedStateHandle.get<Int?>("messageRes")
        if (__messageRes == null) {
          throw IllegalArgumentException("Argument \"messageRes\" of type reference does not support null values")
        }
      } else {
        __messageRes = 0
      }
      val __positiveActionText : Int?
      if (savedStateHandle.contains("positiveActionText")) {
        __positiveActionText = savedStateHandle.get<Int?>("positiveActionText")
        if (__positiveActionText == null) {
          throw IllegalArgumentException("Argument \"positiveActionText\" of type reference does not support null values")
        }
      } else {
        __positiveActionText = R.string.ok
      }
      val __negativeActionText : Int?
      if (savedStateHandle.contains("negativeActionText")) {
        __negativeActionText = savedStateHandle.get<Int?>("negativeActionText")
        if (__negativeActionText == null) {
          throw IllegalArgumentException("Argument \"negativeActionText\" of type reference does not support null values")
        }
      } else {
        __negativeActionText = 0
      }
      val __payload : Parcelable?
      if (savedStateHandle.contains("payload")) {
        if (Parcelable::class.java.isAssignableFrom(Parcelable::class.java) ||
            Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
          __payload = savedStateHandle.get<Parcelable?>("payload")
        } else {
          throw UnsupportedOperationException(Parcelable::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __payload = null
      }
      // Here error is checked after the optional fields, unlike fromBundle, but a missing or null
      // error still throws before construction.
      val __error : String?
      if (savedStateHandle.contains("error")) {
        __error = savedStateHandle.get<String?>("error")
        if (__error == null) {
          throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
      }
      val __navigateBackOnDismiss : Boolean?
      if (savedStateHandle.contains("navigateBackOnDismiss")) {
        __navigateBackOnDismiss = savedStateHandle.get<Boolean?>("navigateBackOnDismiss")
        if (__navigateBackOnDismiss == null) {
          throw IllegalArgumentException("Argument \"navigateBackOnDismiss\" of type boolean does not support null values")
        }
      } else {
        __navigateBackOnDismiss = false
      }
      // Each nullable local was null-checked above, so smart casts let them pass as non-null
      // constructor arguments.
      return CashOutErrorDialogFragmentArgs(__error, __titleRes, __messageRes, __positiveActionText,
          __negativeActionText, __payload, __navigateBackOnDismiss)
    }
  }
}
