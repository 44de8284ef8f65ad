/*
 * Carries the arguments of a receipt questionnaire checkbox screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under its own
 * name as the key. fromBundle and fromSavedStateHandle read those same keys back and rebuild the
 * object. hintType, allSelectedTypes and allTypes are required, while title and receipt default to
 * null. The readers throw IllegalArgumentException when a required key is absent or holds null.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.AddReceiptQuestionnaireHintType
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import java.io.Serializable

/**
 * Only title and receipt have defaults, so a caller must supply the hint type and both metadata
 * arrays.
 */
data class AddReceiptCheckboxQuestionnaireRebrandFragmentArgs(
  val hintType: AddReceiptQuestionnaireHintType,
  val allSelectedTypes: Array<ReceiptUploadConfigReceiptMetadataModel>,
  val allTypes: Array<ReceiptUploadConfigReceiptMetadataModel>,
  val title: String? = null,
  val receipt: ReceiptModel? = null
) : NavArgs {
  /**
   * Chooses how to store hintType by checking its class at runtime. Any Kotlin enum is
   * Serializable, so an enum type takes the putSerializable branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AddReceiptQuestionnaireHintType::class.java)) {
      result.putParcelable("hintType", this.hintType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddReceiptQuestionnaireHintType::class.java)) {
      result.putSerializable("hintType", this.hintType as Serializable)
    } else {
      // Reached only when the type implements neither interface, so the bundle cannot hold the
      // value.
      throw UnsupportedOperationException(AddReceiptQuestionnaireHintType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike hintType, this check has no else branch. If ReceiptModel implements neither
    // interface, no receipt key is written and fromBundle later yields null.
    if (Parcelable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
      // A null receipt is still written under its key. containsKey("receipt") is then true on
      // reading, and the value read back is null.
      result.putParcelable("receipt", this.receipt as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
      result.putSerializable("receipt", this.receipt as Serializable?)
    }
    // The cast relies on JVM array covariance. It succeeds at runtime only when the element class
    // is a Parcelable subtype, and otherwise throws ClassCastException.
    result.putParcelableArray("allSelectedTypes", this.allSelectedTypes as Array<Parcelable>)
    result.putParcelableArray("allTypes", this.allTypes as Array<Parcelable>)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same branch order.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    if (Parcelable::class.java.isAssignableFrom(AddReceiptQuestionnaireHintType::class.java)) {
      result.set("hintType", this.hintType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddReceiptQuestionnaireHintType::class.java)) {
      result.set("hintType", this.hintType as Serializable)
    } else {
      throw UnsupportedOperationException(AddReceiptQuestionnaireHintType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
      result.set("receipt", this.receipt as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
      result.set("receipt", this.receipt as Serializable?)
    }
    // The arrays are stored without a cast. fromSavedStateHandle reads them back as
    // Array<Parcelable> and casts each element.
    result.set("allSelectedTypes", this.allSelectedTypes)
    result.set("allTypes", this.allTypes)
    return result
  }

  /**
   * contentToString prints array elements, such as "[a, b]", instead of the array identity. A null
   * receipt prints as "null".
   */
  override fun toString(): String {
    val HINTTYPE: String = this.hintType.toString()
    val ALLSELECTEDTYPES: String = this.allSelectedTypes.contentToString()
    val ALLTYPES: String = this.allTypes.contentToString()
    val TITLE: String? = this.title
    val RECEIPT: String? = receipt.toString()
    return ("AddReceiptCheckboxQuestionnaireRebrandFragmentArgs(hintType=$HINTTYPE, allSelectedTypes=$ALLSELECTEDTYPES, allTypes=$ALLTYPES, title=$TITLE, receipt=$RECEIPT)")
  }

  /**
   * Fields are compared in declaration order, and the method returns false at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddReceiptCheckboxQuestionnaireRebrandFragmentArgs) return false
    if (this.hintType != other.hintType) return false
    if (this.allSelectedTypes != other.allSelectedTypes) return false
    if (this.allTypes != other.allTypes) return false
    if (this.title != other.title) return false
    if (this.receipt != other.receipt) return false
    return true
  }

  /**
   * Each field is folded in with the factor 31. Arrays are hashed by their content, and a null
   * title or receipt adds 0. With both null, the last two steps only multiply the running value by
   * 31.
   */
  override fun hashCode(): Int {
    var result = hintType.hashCode()
    result = 31 * result + java.util.Arrays.hashCode(allSelectedTypes)
    result = 31 * result + java.util.Arrays.hashCode(allTypes)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (receipt?.hashCode() ?: 0)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): AddReceiptCheckboxQuestionnaireRebrandFragmentArgs {
      // Setting this class's loader lets the bundle unmarshal the app's own Parcelable classes
      // when they are read.
      bundle.setClassLoader(AddReceiptCheckboxQuestionnaireRebrandFragmentArgs::class.java.classLoader)
      // title is optional, and a missing key leaves it null.
      val __title: String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      // Only presence is checked here. A key that is present but holds null passes this check and
      // is rejected after the read below.
      if (!bundle.containsKey("hintType")) {
        throw IllegalArgumentException("Required argument \"hintType\" is missing and does not have an android:defaultValue")
      }
      val __hintType : AddReceiptQuestionnaireHintType?
      if (Parcelable::class.java.isAssignableFrom(AddReceiptQuestionnaireHintType::class.java) ||
          Serializable::class.java.isAssignableFrom(AddReceiptQuestionnaireHintType::class.java)) {
        // The untyped, deprecated get is the reason for the DEPRECATION suppression. The cast to
        // the nullable type lets a stored null reach the check that follows.
        __hintType = bundle.get("hintType") as AddReceiptQuestionnaireHintType?
      } else {
        throw UnsupportedOperationException(AddReceiptQuestionnaireHintType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__hintType == null) {
        throw IllegalArgumentException("Argument \"hintType\" is marked as non-null but was passed a null value.")
      }
      // Stays null when the key is absent. A present key that holds null also ends as null, with
      // no error.
      var __receipt : ReceiptModel? = null
      if (bundle.containsKey("receipt")) {
        if (Parcelable::class.java.isAssignableFrom(ReceiptModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
          __receipt = bundle.get("receipt") as ReceiptModel?
        } else {
          throw UnsupportedOperationException(ReceiptModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      if (!bundle.containsKey("allSelectedTypes")) {
        throw IllegalArgumentException("Required argument \"allSelectedTypes\" is missing and does not have an android:defaultValue")
      }
      // getParcelableArray returns a Parcelable array. Each element is cast and copied into a new
      // typed array, and an element of another class throws ClassCastException.
      val __allSelectedTypes :
          Array<ReceiptUploadConfigReceiptMetadataModel>? = bundle.getParcelableArray("allSelectedTypes")?.map { it as
          ReceiptUploadConfigReceiptMetadataModel }?.toTypedArray()
      if (__allSelectedTypes == null) {
        throw IllegalArgumentException("Argument \"allSelectedTypes\" is marked as non-null but was passed a null value.")
      }
      // allTypes follows the same presence, cast and null rules as allSelectedTypes.
      if (!bundle.containsKey("allTypes")) {
        throw IllegalArgumentException("Required argument \"allTypes\" is missing and does not have an android:defaultValue")
      }
      val __allTypes :
          Array<ReceiptUploadConfigReceiptMetadataModel>? = bundle.getParcelableArray("allTypes")?.map { it as
          ReceiptUploadConfigReceiptMetadataModel }?.toTypedArray()
      if (__allTypes == null) {
        throw IllegalArgumentException("Argument \"allTypes\" is marked as non-null but was passed a null value.")
      }
      // The constructor's parameter order differs from the read order: hintType, the two arrays,
      // then title and receipt.
      return AddReceiptCheckboxQuestionnaireRebrandFragmentArgs(__hintType, __allSelectedTypes, __allTypes,
          __title, __receipt)
    }

    /**
     * Applies the same keys, order and rules as fromBundle. It skips the class-loader step, and
     * its null messages lack the trailing period.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddReceiptCheckboxQuestionnaireRebrandFragmentArgs {
      val __title: String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      if (!savedStateHandle.contains("hintType")) {
        throw IllegalArgumentException("Required argument \"hintType\" is missing and does not have an android:defaultValue")
      }
      val __hintType : AddReceiptQuestionnaireHintType?
      if (Parcelable::class.java.isAssignableFrom(AddReceiptQuestionnaireHintType::class.java) ||
          Serializable::class.java.isAssignableFrom(AddReceiptQuestionnaireHintType::class.java)) {
        // The typed get infers AddReceiptQuestionnaireHintType from the variable, so a stored
        // value of another class fails only when it is used as that type.
        __hintType = savedStateHandle["hintType"]
      } else {
        throw UnsupportedOperationException(AddReceiptQuestionnaireHintType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__hintType == null) {
        throw IllegalArgumentException("Argument \"hintType\" is marked as non-null but was passed a null value")
      }
      var __receipt : ReceiptModel? = null
      if (savedStateHandle.contains("receipt")) {
        if (Parcelable::class.java.isAssignableFrom(ReceiptModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
          // As with the bundle, a stored null receipt is accepted and simply stays null.
          __receipt = savedStateHandle["receipt"]
        } else {
          throw UnsupportedOperationException(ReceiptModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      if (!savedStateHandle.contains("allSelectedTypes")) {
        throw IllegalArgumentException("Required argument \"allSelectedTypes\" is missing and does not have an android:defaultValue")
      }
      // Read as Array<Parcelable> to match what toSavedStateHandle stored, then each element is
      // cast to the model type.
      val __allSelectedTypes :
          Array<ReceiptUploadConfigReceiptMetadataModel>? = savedStateHandle.get<Array<Parcelable>>("allSelectedTypes")?.map { it as
          ReceiptUploadConfigReceiptMetadataModel }?.toTypedArray()
      if (__allSelectedTypes == null) {
        throw IllegalArgumentException("Argument \"allSelectedTypes\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("allTypes")) {
        throw IllegalArgumentException("Required argument \"allTypes\" is missing and does not have an android:defaultValue")
      }
      // allTypes is read the same way, so a non-model element throws ClassCastException here.
      val __allTypes :
          Array<ReceiptUploadConfigReceiptMetadataModel>? = savedStateHandle.get<Array<Parcelable>>("allTypes")?.map { it as
          ReceiptUploadConfigReceiptMetadataModel }?.toTypedArray()
      if (__allTypes == null) {
        throw IllegalArgumentException("Argument \"allTypes\" is marked as non-null but was passed a null value")
      }
      // All three required values have been checked as non-null by this point, so smart casts let
      // them pass as non-null parameters.
      return AddReceiptCheckboxQuestionnaireRebrandFragmentArgs(__hintType, __allSelectedTypes, __allTypes,
          __title, __receipt)
    }
  }
}
