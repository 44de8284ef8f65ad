/*
 * Typed navigation arguments for the browser screen: a required URL and an optional web client
 * flag that defaults to false. They can be written to and read back from either a Bundle or a
 * SavedStateHandle under the keys urlStr and isOverrideWebClient. Both readers throw
 * IllegalArgumentException when the URL is missing or null.
 */
package com.rallara.consumer.android.browser

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrowserFragmentArgs(
  val urlStr: String,
  val isOverrideWebClient: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("urlStr", this.urlStr)
    result.putBoolean("isOverrideWebClient", this.isOverrideWebClient)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("urlStr", this.urlStr)
    result.set("isOverrideWebClient", this.isOverrideWebClient)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BrowserFragmentArgs {
      bundle.classLoader = BrowserFragmentArgs::class.java.classLoader
      val __urlStr : String?
      if (bundle.containsKey("urlStr")) {
        __urlStr = bundle.getString("urlStr")
        if (__urlStr == null) {
          throw IllegalArgumentException("Argument \"urlStr\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlStr\" is missing and does not have an android:defaultValue")
      }
      val __isOverrideWebClient : Boolean
      if (bundle.containsKey("isOverrideWebClient")) {
        // getBoolean cannot yield null, so unlike the SavedStateHandle path, a present key is
        // never rejected here.
        __isOverrideWebClient = bundle.getBoolean("isOverrideWebClient")
      } else {
        __isOverrideWebClient = false
      }
      return BrowserFragmentArgs(__urlStr, __isOverrideWebClient)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrowserFragmentArgs {
      val __urlStr : String?
      if (savedStateHandle.contains("urlStr")) {
        // A present key holding null is rejected rather than defaulted. For example, urlStr stored
        // as null throws even though the key exists.
        __urlStr = savedStateHandle["urlStr"]
        if (__urlStr == null) {
          throw IllegalArgumentException("Argument \"urlStr\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlStr\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, this path checks a present isOverrideWebClient for null and throws,
      // where the bundle path would read false.
      val __isOverrideWebClient : Boolean?
      if (savedStateHandle.contains("isOverrideWebClient")) {
        __isOverrideWebClient = savedStateHandle["isOverrideWebClient"]
        if (__isOverrideWebClient == null) {
          throw IllegalArgumentException("Argument \"isOverrideWebClient\" of type boolean does not support null values")
        }
      } else {
        // An absent key falls back to false, which matches the constructor default.
        __isOverrideWebClient = false
      }
      return BrowserFragmentArgs(__urlStr, __isOverrideWebClient)
    }
  }
}
