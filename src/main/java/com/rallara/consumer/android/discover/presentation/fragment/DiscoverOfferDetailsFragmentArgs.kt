/*
 * Holds the arguments for the offer details screen and converts them to and from the two
 * containers Android navigation uses, a Bundle and a SavedStateHandle. A caller builds an instance
 * with three required values and lets the rest take their defaults. toBundle or toSavedStateHandle
 * then writes each field under a key equal to its property name, and fromBundle or
 * fromSavedStateHandle reads those keys back to rebuild the instance. When a key is absent,
 * reading applies the same defaults the constructor declares. It throws IllegalArgumentException
 * when a required key is missing or a non-null key holds null.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Only offerDescriptor, sourceCameFrom and claimOfferSource lack defaults, so they are the only
 * keys the from-methods require. Every other field falls back to OFFER_UUID, false or null,
 * matching the fallbacks used when reading.
 */
data class DiscoverOfferDetailsFragmentArgs(
  val offerDescriptor: String,
  val sourceCameFrom: String,
  val claimOfferSource: DiscoverClaimSourceScreen,
  val descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
  val isOpenedFromCarousel: Boolean = false,
  val justClaimed: Boolean = false,
  val openAction: DiscoverOfferDetailsOpenAction? = null,
  val exitOnDomainException: Boolean = false,
  val showFtuxCompletionDialog: Boolean = false,
  val payFtuxParams: PayFtuxParams? = null
) : NavArgs {
  /**
   * The casts below sit behind run-time isAssignableFrom checks, so a cast only runs when the
   * class really implements the interface. The suppression silences the compile-time warning that
   * such a cast can never succeed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Keys written here must match the strings read in fromBundle exactly; renaming one on only
    // one side makes that argument read as missing.
    val result = Bundle()
    result.putString("offerDescriptor", this.offerDescriptor)
    // The Parcelable check comes first, so a class implementing both interfaces is stored as
    // Parcelable. An enum class fails the Parcelable check unless it declares it, and passes the
    // Serializable one because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
      result.putParcelable("descriptorType", this.descriptorType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
      result.putSerializable("descriptorType", this.descriptorType as Serializable)
    }

    result.putString("sourceCameFrom", this.sourceCameFrom)
    result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
    result.putBoolean("justClaimed", this.justClaimed)
    // openAction is nullable, so the nullable cast lets a null value be written. The key is then
    // present but holds null, and fromBundle reads that back as a null openAction.
    if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
      result.putParcelable("openAction", this.openAction as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
      result.putSerializable("openAction", this.openAction as Serializable?)
    }

    result.putBoolean("exitOnDomainException", this.exitOnDomainException)
    // claimOfferSource is required and non-null. Unlike the optional object fields, a class that
    // is neither Parcelable nor Serializable is rejected here rather than left out of the Bundle.
    if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
      result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
      result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
    } else {
      throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
    // payFtuxParams is handled like openAction: written even when null, and read back as null.
    if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
    }

    return result
  }

  /**
   * Mirrors toBundle key for key and branch for branch, but stores values through
   * SavedStateHandle's set operator instead of typed put calls. The two methods must be changed
   * together to keep the stored keys identical.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["offerDescriptor"] = this.offerDescriptor
    if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
      result["descriptorType"] = this.descriptorType as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
      result["descriptorType"] = this.descriptorType as Serializable
    }

    result["sourceCameFrom"] = this.sourceCameFrom
    result["isOpenedFromCarousel"] = this.isOpenedFromCarousel
    result["justClaimed"] = this.justClaimed
    if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
      result["openAction"] = this.openAction as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
      result["openAction"] = this.openAction as Serializable?
    }

    result["exitOnDomainException"] = this.exitOnDomainException
    // The same required-field rule as in toBundle: an unsupported class throws instead of silently
    // dropping the key.
    if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
      result["claimOfferSource"] = this.claimOfferSource as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
      result["claimOfferSource"] = this.claimOfferSource as Serializable
    } else {
      throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    result["showFtuxCompletionDialog"] = this.showFtuxCompletionDialog
    if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result["payFtuxParams"] = this.payFtuxParams as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
      result["payFtuxParams"] = this.payFtuxParams as Serializable?
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiscoverOfferDetailsFragmentArgs {
      // Sets the class loader before any Parcelable value is read, so the Bundle can unmarshal
      // this module's classes when it was restored from a parcel.
      bundle.setClassLoader(DiscoverOfferDetailsFragmentArgs::class.java.classLoader)
      // For required strings, a missing key and a present-but-null value are both rejected, each
      // with its own message.
      val __offerDescriptor : String?
      if (bundle.containsKey("offerDescriptor")) {
        __offerDescriptor = bundle.getString("offerDescriptor")
        if (__offerDescriptor == null) {
          throw IllegalArgumentException("Argument \"offerDescriptor\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerDescriptor\" is missing and does not have an android:defaultValue")
      }
      val __descriptorType : OfferDescriptorType
      // When the key is absent, descriptorType falls back to OFFER_UUID, the same default the
      // constructor declares.
      if (bundle.containsKey("descriptorType")) {
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          // Bundle.get returns the stored object untyped, and the nullable cast followed by the
          // elvis throw rejects a stored null. A stored value of another type would fail the cast
          // with ClassCastException instead.
          __descriptorType = bundle.get("descriptorType") as OfferDescriptorType?
              ?: throw IllegalArgumentException("Argument \"descriptorType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(OfferDescriptorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __descriptorType = OfferDescriptorType.OFFER_UUID
      }
      val __sourceCameFrom : String?
      if (bundle.containsKey("sourceCameFrom")) {
        __sourceCameFrom = bundle.getString("sourceCameFrom")
        if (__sourceCameFrom == null) {
          throw IllegalArgumentException("Argument \"sourceCameFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sourceCameFrom\" is missing and does not have an android:defaultValue")
      }
      val __isOpenedFromCarousel : Boolean
      if (bundle.containsKey("isOpenedFromCarousel")) {
        // Booleans need no null check here because getBoolean returns a primitive; the containsKey
        // test only decides between the stored value and the default false.
        __isOpenedFromCarousel = bundle.getBoolean("isOpenedFromCarousel")
      } else {
        __isOpenedFromCarousel = false
      }
      val __justClaimed : Boolean
      if (bundle.containsKey("justClaimed")) {
        __justClaimed = bundle.getBoolean("justClaimed")
      } else {
        __justClaimed = false
      }
      val __openAction : DiscoverOfferDetailsOpenAction?
      if (bundle.containsKey("openAction")) {
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java) ||
            Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          // A present key holding null is accepted and yields a null openAction, since the field
          // is nullable.
          __openAction = bundle.get("openAction") as DiscoverOfferDetailsOpenAction?
        } else {
          throw UnsupportedOperationException(DiscoverOfferDetailsOpenAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openAction = null
      }
      val __exitOnDomainException : Boolean
      if (bundle.containsKey("exitOnDomainException")) {
        __exitOnDomainException = bundle.getBoolean("exitOnDomainException")
      } else {
        __exitOnDomainException = false
      }
      // claimOfferSource is declared nullable only so the null check below can produce a readable
      // message; after that check it is passed to the constructor as non-null.
      val __claimOfferSource : DiscoverClaimSourceScreen?
      if (bundle.containsKey("claimOfferSource")) {
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          __claimOfferSource = bundle.get("claimOfferSource") as DiscoverClaimSourceScreen?
          if (__claimOfferSource == null) {
            throw IllegalArgumentException("Argument \"claimOfferSource\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // With no default value, a Bundle lacking claimOfferSource cannot be turned into arguments
        // at all.
        throw IllegalArgumentException("Required argument \"claimOfferSource\" is missing and does not have an android:defaultValue")
      }
      val __showFtuxCompletionDialog : Boolean
      if (bundle.containsKey("showFtuxCompletionDialog")) {
        __showFtuxCompletionDialog = bundle.getBoolean("showFtuxCompletionDialog")
      } else {
        __showFtuxCompletionDialog = false
      }
      val __payFtuxParams : PayFtuxParams?
      if (bundle.containsKey("payFtuxParams")) {
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          // Like openAction, a present but null payFtuxParams is accepted.
          __payFtuxParams = bundle.get("payFtuxParams") as PayFtuxParams?
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __payFtuxParams = null
      }
      // Arguments are passed by position in constructor order (the three required fields first),
      // not in the order the keys were read. Reordering the constructor parameters means updating
      // this call too. Example: a Bundle holding only offerDescriptor "a", sourceCameFrom "b" and
      // a claimOfferSource yields OFFER_UUID, four false flags and two nulls.
      return DiscoverOfferDetailsFragmentArgs(__offerDescriptor, __sourceCameFrom, __claimOfferSource,
          __descriptorType, __isOpenedFromCarousel, __justClaimed, __openAction, __exitOnDomainException,
          __showFtuxCompletionDialog, __payFtuxParams)
    }

    /**
     * Applies the same key names, defaults and required-field rules as fromBundle, but reads
     * through SavedStateHandle's typed get operator, which takes its type from the declared
     * variable.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverOfferDetailsFragmentArgs {
      val __offerDescriptor : String?
      if (savedStateHandle.contains("offerDescriptor")) {
        // SavedStateHandle.contains only reports that the key exists, so the value can still be
        // null and is checked next.
        __offerDescriptor = savedStateHandle["offerDescriptor"]
        if (__offerDescriptor == null) {
          throw IllegalArgumentException("Argument \"offerDescriptor\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerDescriptor\" is missing and does not have an android:defaultValue")
      }
      // descriptorType is non-null in the constructor, so a stored null throws even though a
      // missing key falls back to OFFER_UUID.
      val __descriptorType : OfferDescriptorType?
      if (savedStateHandle.contains("descriptorType")) {
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          __descriptorType = savedStateHandle["descriptorType"]
          if (__descriptorType == null) {
            throw IllegalArgumentException("Argument \"descriptorType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(OfferDescriptorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __descriptorType = OfferDescriptorType.OFFER_UUID
      }
      val __sourceCameFrom : String?
      if (savedStateHandle.contains("sourceCameFrom")) {
        __sourceCameFrom = savedStateHandle["sourceCameFrom"]
        if (__sourceCameFrom == null) {
          throw IllegalArgumentException("Argument \"sourceCameFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sourceCameFrom\" is missing and does not have an android:defaultValue")
      }
      // Booleans are read as nullable here, unlike in fromBundle, because SavedStateHandle stores
      // boxed values and a key may hold null. A stored null throws rather than defaulting to
      // false.
      val __isOpenedFromCarousel : Boolean?
      if (savedStateHandle.contains("isOpenedFromCarousel")) {
        __isOpenedFromCarousel = savedStateHandle["isOpenedFromCarousel"]
        if (__isOpenedFromCarousel == null) {
          throw IllegalArgumentException("Argument \"isOpenedFromCarousel\" of type boolean does not support null values")
        }
      } else {
        __isOpenedFromCarousel = false
      }
      val __justClaimed : Boolean?
      if (savedStateHandle.contains("justClaimed")) {
        __justClaimed = savedStateHandle["justClaimed"]
        if (__justClaimed == null) {
          throw IllegalArgumentException("Argument \"justClaimed\" of type boolean does not support null values")
        }
      } else {
        __justClaimed = false
      }
      val __openAction : DiscoverOfferDetailsOpenAction?
      if (savedStateHandle.contains("openAction")) {
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java) ||
            Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          // As in fromBundle, a stored null is allowed and yields a null openAction.
          __openAction = savedStateHandle["openAction"]
        } else {
          throw UnsupportedOperationException(DiscoverOfferDetailsOpenAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openAction = null
      }
      val __exitOnDomainException : Boolean?
      if (savedStateHandle.contains("exitOnDomainException")) {
        __exitOnDomainException = savedStateHandle["exitOnDomainException"]
        if (__exitOnDomainException == null) {
          throw IllegalArgumentException("Argument \"exitOnDomainException\" of type boolean does not support null values")
        }
      } else {
        __exitOnDomainException = false
      }
      // A required object: a missing key and a stored null both throw IllegalArgumentException,
      // while an unsupported class throws UnsupportedOperationException.
      val __claimOfferSource : DiscoverClaimSourceScreen?
      if (savedStateHandle.contains("claimOfferSource")) {
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          __claimOfferSource = savedStateHandle["claimOfferSource"]
          if (__claimOfferSource == null) {
            throw IllegalArgumentException("Argument \"claimOfferSource\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"claimOfferSource\" is missing and does not have an android:defaultValue")
      }
      val __showFtuxCompletionDialog : Boolean?
      if (savedStateHandle.contains("showFtuxCompletionDialog")) {
        __showFtuxCompletionDialog = savedStateHandle["showFtuxCompletionDialog"]
        if (__showFtuxCompletionDialog == null) {
          throw IllegalArgumentException("Argument \"showFtuxCompletionDialog\" of type boolean does not support null values")
        }
      } else {
        __showFtuxCompletionDialog = false
      }
      // Optional and nullable: a missing key and a stored null both end up as null.
      val __payFtuxParams : PayFtuxParams?
      if (savedStateHandle.contains("payFtuxParams")) {
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          __payFtuxParams = savedStateHandle["payFtuxParams"]
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __payFtuxParams = null
      }
      // Uses the same positional constructor order as fromBundle, so both readers build identical
      // instances from matching data.
      return DiscoverOfferDetailsFragmentArgs(__offerDescriptor, __sourceCameFrom, __claimOfferSource,
          __descriptorType, __isOpenedFromCarousel, __justClaimed, __openAction, __exitOnDomainException,
          __showFtuxCompletionDialog, __payFtuxParams)
    }
  }
}
