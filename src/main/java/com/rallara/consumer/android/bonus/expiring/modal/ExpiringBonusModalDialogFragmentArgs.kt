/*
 * Carries the single required `bonusStr` argument and converts it to and from a `Bundle` or a
 * `SavedStateHandle`, always under the key "bonusStr". Both readers throw
 * `IllegalArgumentException` when the key is absent or its value is null. Because of those checks,
 * an instance built by either reader always holds a non-null string.
 */
package com.rallara.consumer.android.bonus.expiring.modal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExpiringBonusModalDialogFragmentArgs(
  val bonusStr: String
) : NavArgs {
  /**
   * Writes under the same key that `fromBundle` reads, so a round trip gives back an equal
   * data-class instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bonusStr", this.bonusStr)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["bonusStr"] = this.bonusStr
    return result
  }

  override fun toString(): String {
    return "ExpiringBonusModalDialogFragmentArgs(bonusStr=$bonusStr)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExpiringBonusModalDialogFragmentArgs {
      bundle.setClassLoader(ExpiringBonusModalDialogFragmentArgs::class.java.classLoader)
      val __bonusStr : String?
      if (bundle.containsKey("bonusStr")) {
        __bonusStr = bundle.getString("bonusStr")
        if (__bonusStr == null) {
          throw IllegalArgumentException("Argument \"bonusStr\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bonusStr\" is missing and does not have an android:defaultValue")
      }
      return ExpiringBonusModalDialogFragmentArgs(__bonusStr)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpiringBonusModalDialogFragmentArgs {
      val __bonusStr : String?
      if (savedStateHandle.contains("bonusStr")) {
        // The handle's generic getter is assigned to `String?`, so the null check below is what
        // guarantees a non-null value.
        __bonusStr = savedStateHandle["bonusStr"]
        if (__bonusStr == null) {
          throw IllegalArgumentException("Argument \"bonusStr\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bonusStr\" is missing and does not have an android:defaultValue")
      }
      return ExpiringBonusModalDialogFragmentArgs(__bonusStr)
    }
  }
}
