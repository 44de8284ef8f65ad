/*
 * Holds one boolean navigation argument, which defaults to true, and writes it to or reads it from
 * a Bundle or a SavedStateHandle under the same key. The read methods fall back to true when the
 * key is missing, so a round trip through either container keeps the value.
 */
package com.rallara.consumer.android.claimedoffer.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClaimedOfferFragmentArgs(
  val goToMapFragmentOnClose: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClaimedOfferFragmentArgs {
      bundle.setClassLoader(ClaimedOfferFragmentArgs::class.java.classLoader)
      val _goToMapFragmentOnClose : Boolean
      // If the key is missing, the value is true, matching the constructor default.
      if (bundle.containsKey("goToMapFragmentOnClose")) {
        _goToMapFragmentOnClose = bundle.getBoolean("goToMapFragmentOnClose")
      } else {
        _goToMapFragmentOnClose = true
      }
      return ClaimedOfferFragmentArgs(_goToMapFragmentOnClose)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimedOfferFragmentArgs {
      val _goToMapFragmentOnClose : Boolean?
      if (savedStateHandle.contains("goToMapFragmentOnClose")) {
        _goToMapFragmentOnClose = savedStateHandle.get<Boolean?>("goToMapFragmentOnClose")
        if (_goToMapFragmentOnClose == null) {
          throw IllegalArgumentException("Argument "
              + "\"goToMapFragmentOnClose\" of type boolean does not support null values")
        }
      } else {
        _goToMapFragmentOnClose = true
      }
      return ClaimedOfferFragmentArgs(_goToMapFragmentOnClose)
    }
  }
}
