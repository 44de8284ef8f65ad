/*
 * Holds the single required siteUuid argument for the gas price editor screen and converts it to
 * and from a Bundle or a SavedStateHandle, both keyed "siteUuid". The two factory functions reject
 * a missing or null value with IllegalArgumentException, so every instance built through them
 * carries a non-null id.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LegacyGasPriceEditorFragmentArgs(
  val siteUuid: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("siteUuid", this.siteUuid)
    return result
  }

  /**
   * The key written here must match the key read in fromSavedStateHandle so that values
   * round-trip.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("siteUuid", this.siteUuid)
    return result
  }

  /**
   * This keeps the data-class format, with only siteUuid shown, so log output stays the same as
   * the default.
   */
  override fun toString(): String {
    return "LegacyGasPriceEditorFragmentArgs(" + "siteUuid=" + siteUuid +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LegacyGasPriceEditorFragmentArgs {
      // The class loader is set on the bundle before reading, as Bundle needs one when it
      // unparcels values.
      bundle.classLoader = LegacyGasPriceEditorFragmentArgs::class.java.classLoader
      val __siteUuid : String?
      if (bundle.containsKey("siteUuid")) {
        __siteUuid = bundle.getString("siteUuid")
        if (__siteUuid == null) {
          throw IllegalArgumentException("Argument \"siteUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteUuid\" is missing and does not have an android:defaultValue")
      }
      return LegacyGasPriceEditorFragmentArgs(__siteUuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LegacyGasPriceEditorFragmentArgs {
      val __siteUuid : String?
      if (savedStateHandle.contains("siteUuid")) {
        // An absent key and a stored null both yield null here, which is why contains is checked
        // first.
        __siteUuid = savedStateHandle["siteUuid"]
        if (__siteUuid == null) {
          throw IllegalArgumentException("Argument \"siteUuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteUuid\" is missing and does not have an android:defaultValue")
      }
      return LegacyGasPriceEditorFragmentArgs(__siteUuid)
    }
  }
}
