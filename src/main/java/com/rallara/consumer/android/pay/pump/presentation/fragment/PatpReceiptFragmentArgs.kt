/*
 * Carries two optional navigation arguments, an offer identifier string and receipt data, between
 * a fragment and a Bundle or SavedStateHandle. Both properties default to null, and the readers
 * fall back to null instead of throwing when a key is missing. The writers always store
 * "offerUuid", even when it is null. They store "patpReceiptData" as Parcelable or Serializable,
 * depending on which interface PatpReceiptData's class implements, testing Parcelable first. The
 * key strings in the writers must match those in the companion's readers.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import androidx.navigation.NavArgs
import java.io.Serializable

data class PatpReceiptFragmentArgs(
  val offerUuid: String? = null,
  val patpReceiptData: PatpReceiptData? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("offerUuid", this.offerUuid)
    // If PatpReceiptData implements neither interface, neither branch runs and the key is not
    // written at all, so fromBundle later returns null for it.
    if (Parcelable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
      // The nullable cast lets a null receipt be stored under the key, and the readers then return
      // it as null.
      result.putParcelable("patpReceiptData", this.patpReceiptData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
      result.putSerializable("patpReceiptData", this.patpReceiptData as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("offerUuid", this.offerUuid)
    if (Parcelable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
      result.set("patpReceiptData", this.patpReceiptData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
      result.set("patpReceiptData", this.patpReceiptData as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PatpReceiptFragmentArgs {
      bundle.setClassLoader(PatpReceiptFragmentArgs::class.java.classLoader)
      val __offerUuid : String?
      if (bundle.containsKey("offerUuid")) {
        __offerUuid = bundle.getString("offerUuid")
      } else {
        __offerUuid = null
      }
      val __patpReceiptData : PatpReceiptData?
      if (bundle.containsKey("patpReceiptData")) {
        // Unlike the writers, the readers throw UnsupportedOperationException when the class
        // implements neither interface, but only when the key is present.
        if (Parcelable::class.java.isAssignableFrom(PatpReceiptData::class.java) ||
            Serializable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          __patpReceiptData = bundle.get("patpReceiptData") as PatpReceiptData?
        } else {
          throw UnsupportedOperationException(PatpReceiptData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __patpReceiptData = null
      }
      // The arguments are positional, so they must stay in constructor order: offerUuid, then
      // patpReceiptData.
      return PatpReceiptFragmentArgs(__offerUuid, __patpReceiptData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PatpReceiptFragmentArgs {
      val __offerUuid : String?
      if (savedStateHandle.contains("offerUuid")) {
        __offerUuid = savedStateHandle.get<String?>("offerUuid")
      } else {
        __offerUuid = null
      }
      val __patpReceiptData : PatpReceiptData?
      if (savedStateHandle.contains("patpReceiptData")) {
        if (Parcelable::class.java.isAssignableFrom(PatpReceiptData::class.java) ||
            Serializable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          __patpReceiptData = savedStateHandle.get<PatpReceiptData?>("patpReceiptData")
        } else {
          throw UnsupportedOperationException(PatpReceiptData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __patpReceiptData = null
      }
      return PatpReceiptFragmentArgs(__offerUuid, __patpReceiptData)
    }
  }
}
