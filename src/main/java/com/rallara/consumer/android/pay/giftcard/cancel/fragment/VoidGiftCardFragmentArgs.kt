/*
 * Converts the two navigation arguments of the void gift card screen between this typed data class
 * and the Bundle or SavedStateHandle forms that the navigation library stores. toBundle and
 * toSavedStateHandle write both values under the keys "isOriginHistoryView" and
 * "pwgcDetailsModel". fromBundle and fromSavedStateHandle read them back from those same keys, so
 * the key strings must stay identical across all four methods. Each reader throws
 * IllegalArgumentException when either key is absent or the model is null, so both arguments are
 * required and neither has a fallback value.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import java.io.Serializable

data class VoidGiftCardFragmentArgs(
  val isOriginHistoryView: Boolean,
  val pwgcDetailsModel: PayDetailsModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isOriginHistoryView", this.isOriginHistoryView)
    // The check runs on the declared class PayDetailsModel, not on the runtime object, so every
    // call takes the same branch. If the type implements both interfaces, Parcelable wins because
    // it is tested first.
    if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
      result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
      result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as
          Serializable)
    } else {
      // Reached only when PayDetailsModel implements neither interface, so the failure appears at
      // run time on the first conversion rather than at compile time.
      throw UnsupportedOperationException(PayDetailsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // SavedStateHandle stores the flag as a boxed Boolean, which is why fromSavedStateHandle reads
    // it back as Boolean? and checks it for null.
    result.set("isOriginHistoryView", this.isOriginHistoryView)
    if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
      result.set("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
      result.set("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
    } else {
      throw UnsupportedOperationException(PayDetailsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VoidGiftCardFragmentArgs {
      val __isOriginHistoryView : Boolean
      // The presence test goes through BundleArgumentChecker rather than bundle.containsKey,
      // passing the bundle, a "bundle" label, this class and the key; a false result ends in the
      // exception below.
      if (BundleArgumentChecker.containsArgument(bundle, "bundle",
              VoidGiftCardFragmentArgs::class.java, "isOriginHistoryView")) {
        // getBoolean is only reached after the key is known to be present, so its default of false
        // for a missing key never supplies the value.
        __isOriginHistoryView = bundle.getBoolean("isOriginHistoryView")
      } else {
        throw IllegalArgumentException("Required argument \"isOriginHistoryView\" is missing and does not have an android:defaultValue")
      }
      val __pwgcDetailsModel : PayDetailsModel?
      if (bundle.containsKey("pwgcDetailsModel")) {
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          // bundle.get returns the stored object untyped, and the cast to PayDetailsModel? accepts
          // null. A stored null therefore passes here and is rejected by the check below, while a
          // non-null object of another type throws ClassCastException.
          __pwgcDetailsModel = bundle.get("pwgcDetailsModel") as PayDetailsModel?
        } else {
          throw UnsupportedOperationException(PayDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pwgcDetailsModel == null) {
          throw IllegalArgumentException("Argument \"pwgcDetailsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pwgcDetailsModel\" is missing and does not have an android:defaultValue")
      }
      // Every null or missing path has already thrown, so __pwgcDetailsModel is smart-cast to
      // non-null for the constructor.
      return VoidGiftCardFragmentArgs(__isOriginHistoryView, __pwgcDetailsModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VoidGiftCardFragmentArgs {
      val __isOriginHistoryView : Boolean?
      if (savedStateHandle.contains("isOriginHistoryView")) {
        // contains can be true while the stored value is null, hence the explicit null check that
        // follows instead of relying on the key test alone.
        __isOriginHistoryView = savedStateHandle["isOriginHistoryView"]
        if (__isOriginHistoryView == null) {
          throw IllegalArgumentException("Argument \"isOriginHistoryView\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isOriginHistoryView\" is missing and does not have an android:defaultValue")
      }
      val __pwgcDetailsModel : PayDetailsModel?
      if (savedStateHandle.contains("pwgcDetailsModel")) {
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          // The value type is inferred from the declared PayDetailsModel? variable, so a stored
          // null reaches the check below rather than failing here.
          __pwgcDetailsModel = savedStateHandle["pwgcDetailsModel"]
        } else {
          throw UnsupportedOperationException(PayDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pwgcDetailsModel == null) {
          throw IllegalArgumentException("Argument \"pwgcDetailsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pwgcDetailsModel\" is missing and does not have an android:defaultValue")
      }
      return VoidGiftCardFragmentArgs(__isOriginHistoryView, __pwgcDetailsModel)
    }
  }
}
