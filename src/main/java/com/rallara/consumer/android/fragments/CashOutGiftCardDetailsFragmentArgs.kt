/*
 * Navigation arguments holding two required, non-null string ids, convertible to and from a Bundle
 * or a SavedStateHandle under the keys giftCardId and giftCardProgramId. The to methods write both
 * keys; the from methods read them back and throw IllegalArgumentException when a key is missing
 * or its value is null, so a round trip yields an equal instance.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Data class, so instances with equal ids compare equal and print both ids.
 */
public data class CashOutGiftCardDetailsFragmentArgs(
  public val giftCardId: String,
  public val giftCardProgramId: String,
) : NavArgs {
  /**
   * Writes both ids as strings under the keys fromBundle reads.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("giftCardId", this.giftCardId)
    result.putString("giftCardProgramId", this.giftCardProgramId)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild the args.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("giftCardId", this.giftCardId)
    result.set("giftCardProgramId", this.giftCardProgramId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CashOutGiftCardDetailsFragmentArgs {
      // Gives the bundle this class's loader to use when it unparcels its contents.
      bundle.setClassLoader(CashOutGiftCardDetailsFragmentArgs::class.java.classLoader)
      val __giftCardId : String?
      if (bundle.containsKey("giftCardId")) {
        __giftCardId = bundle.getString("giftCardId")
        if (__giftCardId == null) {
          throw IllegalArgumentException("Argument \"giftCardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftCardId\" is missing and does not have an android:defaultValue")
      }
      val __giftCardProgramId : String?
      if (bundle.containsKey("giftCardProgramId")) {
        __giftCardProgramId = bundle.getString("giftCardProgramId")
        if (__giftCardProgramId == null) {
          throw IllegalArgumentException("Argument \"giftCardProgramId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftCardProgramId\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both ids were found and non-null.
      return CashOutGiftCardDetailsFragmentArgs(__giftCardId, __giftCardProgramId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CashOutGiftCardDetailsFragmentArgs {
      // Mirrors fromBundle using the handle's contains and get, with the same two failure cases
      // for each key.
      val __giftCardId : String?
      if (savedStateHandle.contains("giftCardId")) {
        __giftCardId = savedStateHandle["giftCardId"]
        if (__giftCardId == null) {
          throw IllegalArgumentException("Argument \"giftCardId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftCardId\" is missing and does not have an android:defaultValue")
      }
      val __giftCardProgramId : String?
      if (savedStateHandle.contains("giftCardProgramId")) {
        __giftCardProgramId = savedStateHandle["giftCardProgramId"]
        if (__giftCardProgramId == null) {
          throw IllegalArgumentException("Argument \"giftCardProgramId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftCardProgramId\" is missing and does not have an android:defaultValue")
      }
      return CashOutGiftCardDetailsFragmentArgs(__giftCardId, __giftCardProgramId)
    }
  }
}
