/*
 * Holds the arguments of the pay FTUX completion dialog and converts them to and from a Bundle and
 * a SavedStateHandle under the keys "payFtuxParams", "dialogSource", "completionText" and
 * "ctaText". toBundle and toSavedStateHandle write all four values, and fromBundle and
 * fromSavedStateHandle read them back. The readers throw IllegalArgumentException when
 * payFtuxParams or dialogSource is absent or null, and fall back to the default string resources
 * when completionText or ctaText is absent. The writers and readers must use the same key strings,
 * so renaming a key in only one method breaks the round trip.
 */
package com.rallara.consumer.android.ftux.pay.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * completionText and ctaText hold string resource ids rather than text, so a caller that omits
 * them gets the default completion message and finish label.
 */
data class PayFtuxCompletionDialogFragmentArgs(
    val payFtuxParams: PayFtuxParams,
    val dialogSource: String,
    val completionText: Int = R.string.pay_ftux_completion_text_default,
    val ctaText: Int = R.string.pay_ftux_completion_cta_finish,
) : NavArgs {
  
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not the runtime value, so every call takes the same
    // branch; Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
    } else {
      // Reached only when PayFtuxParams implements neither Parcelable nor Serializable, in which
      // case no arguments object can be serialized at all.
      throw UnsupportedOperationException(PayFtuxParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Resource ids are stored as plain ints; the Bundle does not check that they name real
    // strings.
    result.putInt("completionText", this.completionText)
    result.putInt("ctaText", this.ctaText)
    result.putString("dialogSource", this.dialogSource)
    return result
  }
  
  /**
   * Mirrors toBundle key for key, so a handle built here can be read back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.set("payFtuxParams", this.payFtuxParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.set("payFtuxParams", this.payFtuxParams as Serializable)
    } else {
      throw UnsupportedOperationException(PayFtuxParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("completionText", this.completionText)
    result.set("ctaText", this.ctaText)
    result.set("dialogSource", this.dialogSource)
    return result
  }
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayFtuxCompletionDialogFragmentArgs {
      // Without this class loader, unparceling the stored PayFtuxParams could fail to resolve the
      // app's class.
      bundle.setClassLoader(PayFtuxCompletionDialogFragmentArgs::class.java.classLoader)
      val __payFtuxParams : PayFtuxParams?
      if (bundle.containsKey("payFtuxParams")) {
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          // The raw value is cast, so a different type stored under this key fails with
          // ClassCastException instead of the IllegalArgumentException below.
          __payFtuxParams = bundle.get("payFtuxParams") as PayFtuxParams?
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key (see the
        // else branch).
        if (__payFtuxParams == null) {
          throw IllegalArgumentException("Argument \"payFtuxParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payFtuxParams\" is missing and does not have an android:defaultValue")
      }
      val __completionText : Int
      if (bundle.containsKey("completionText")) {
        // getInt returns 0 when the key holds null or a non-Int value, so that case yields 0, not
        // the default resource.
        __completionText = bundle.getInt("completionText")
      } else {
        __completionText = R.string.pay_ftux_completion_text_default
      }
      val __ctaText : Int
      if (bundle.containsKey("ctaText")) {
        __ctaText = bundle.getInt("ctaText")
      } else {
        __ctaText = R.string.pay_ftux_completion_cta_finish
      }
      val __dialogSource : String?
      if (bundle.containsKey("dialogSource")) {
        // getString also returns null when the key holds a non-String value, so that case throws
        // here as well.
        __dialogSource = bundle.getString("dialogSource")
        if (__dialogSource == null) {
          throw IllegalArgumentException("Argument \"dialogSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dialogSource\" is missing and does not have an android:defaultValue")
      }
      return PayFtuxCompletionDialogFragmentArgs(__payFtuxParams, __dialogSource, __completionText,
          __ctaText)
    }
    
    /**
     * Unlike fromBundle, a present but null completionText or ctaText throws here, because the
     * handle returns the stored null rather than coercing it to 0.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PayFtuxCompletionDialogFragmentArgs {
      val __payFtuxParams : PayFtuxParams?
      if (savedStateHandle.contains("payFtuxParams")) {
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          __payFtuxParams = savedStateHandle.get<PayFtuxParams?>("payFtuxParams")
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__payFtuxParams == null) {
          throw IllegalArgumentException("Argument \"payFtuxParams\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payFtuxParams\" is missing and does not have an android:defaultValue")
      }
      val __completionText : Int?
      if (savedStateHandle.contains("completionText")) {
        // The value is read untyped into an Int?, so a non-Int stored under this key fails with a
        // cast error rather than the null check below.
        __completionText = savedStateHandle["completionText"]
        if (__completionText == null) {
          throw IllegalArgumentException("Argument \"completionText\" of type reference does not support null values")
        }
      } else {
        __completionText = R.string.pay_ftux_completion_text_default
      }
      val __ctaText : Int?
      if (savedStateHandle.contains("ctaText")) {
        __ctaText = savedStateHandle["ctaText"]
        if (__ctaText == null) {
          throw IllegalArgumentException("Argument \"ctaText\" of type reference does not support null values")
        }
      } else {
        __ctaText = R.string.pay_ftux_completion_cta_finish
      }
      val __dialogSource : String?
      if (savedStateHandle.contains("dialogSource")) {
        __dialogSource = savedStateHandle["dialogSource"]
        if (__dialogSource == null) {
          throw IllegalArgumentException("Argument \"dialogSource\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dialogSource\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed positionally; dialogSource is second in the constructor even though
      // it is read last.
      return PayFtuxCompletionDialogFragmentArgs(__payFtuxParams, __dialogSource, __completionText,
          __ctaText)
    }
  }
}
