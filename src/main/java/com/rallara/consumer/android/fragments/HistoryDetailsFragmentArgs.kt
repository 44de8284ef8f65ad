/*
 * Holds the two navigation arguments of the history details screen and converts them to and from a
 * Bundle and a SavedStateHandle, using the same string keys in both directions. offerUuid is
 * required: either read function throws IllegalArgumentException when its key is missing or its
 * value is null. goToHistoryFragmentOnClose falls back to false when its key is absent. The to
 * functions create a new container on each call.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HistoryDetailsFragmentArgs(
    val offerUuid: String,
    val goToHistoryFragmentOnClose: Boolean = false
) : NavArgs {
  /**
   * The keys written here must match the ones read in fromBundle, or a round trip would fail on
   * the missing offerUuid.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("offerUuid", this.offerUuid)
    result.putBoolean("goToHistoryFragmentOnClose", this.goToHistoryFragmentOnClose)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // stores the value under the given key
    result.set("offerUuid", this.offerUuid)
    result.set("goToHistoryFragmentOnClose", this.goToHistoryFragmentOnClose)
    return result
  }

  /**
   * Compares the same two properties the data class declares, so two instances built from
   * identical containers are equal.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is HistoryDetailsFragmentArgs) return false
    if(this.offerUuid != other.offerUuid) return false
    if(this.goToHistoryFragmentOnClose != other.goToHistoryFragmentOnClose) return false
    return true
  }

  /**
   * Combines the two hashes in the usual 31-multiplier pattern; on the JVM a Boolean hashes to
   * 1231 for true and 1237 for false, so with true the result is 31 * offerUuid.hashCode() + 1231.
   */
  override fun hashCode(): Int = 31 * offerUuid.hashCode() + goToHistoryFragmentOnClose.hashCode()

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryDetailsFragmentArgs {
      bundle.classLoader = HistoryDetailsFragmentArgs::class.java.classLoader
      val __offerUuid : String?
      if(bundle.containsKey("offerUuid")) {
        // getString returns null when the key is present but holds null, so containsKey alone is
        // not enough to guarantee a value.
        __offerUuid = bundle.getString("offerUuid")
        if(__offerUuid == null) {
          throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
      }
      val __goToHistoryFragmentOnClose : Boolean
      // A missing key gives false, matching the constructor default.
      __goToHistoryFragmentOnClose = if(bundle.containsKey("goToHistoryFragmentOnClose")) {
        bundle.getBoolean("goToHistoryFragmentOnClose")
      } else {
        false
      }
      return HistoryDetailsFragmentArgs(__offerUuid, __goToHistoryFragmentOnClose)
    }

    // Unlike fromBundle, this function rejects a goToHistoryFragmentOnClose key that is present
    // but holds null, rather than falling back to false.
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryDetailsFragmentArgs {
      val __offerUuid : String?
      if(savedStateHandle.contains("offerUuid")) {
        __offerUuid = savedStateHandle["offerUuid"]
        if(__offerUuid == null) {
          throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
      }
      val __goToHistoryFragmentOnClose : Boolean
      __goToHistoryFragmentOnClose = if(savedStateHandle.contains("goToHistoryFragmentOnClose")) {
        // The indexed read returns a nullable Boolean, so a stored null must be caught before it
        // is used as a non-null value.
        val goToHistoryFragmentOnClose : Boolean? = savedStateHandle["goToHistoryFragmentOnClose"]
        if(goToHistoryFragmentOnClose == null) {
          throw IllegalArgumentException("Argument \"goToHistoryFragmentOnClose\" of type boolean does not support null values")
        }
        goToHistoryFragmentOnClose
      } else {
        false
      }
      return HistoryDetailsFragmentArgs(__offerUuid, __goToHistoryFragmentOnClose)
    }
  }
}
