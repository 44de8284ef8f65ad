package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

// Navigation actions from the discover offer details screen to the photo gallery, PwGC explainer,
// receipt upload, terms and conditions, and wallet add card and fleet card destinations.
class DiscoverOfferDetailsFragmentDirections private constructor() {
  /**
   * Opens the photo gallery with the full URL list and the position to show first.
   */
  data class ActionDiscoverOfferDetailsFragmentToPhotoGallery(
    public val photosUrl: Array<String>,
    public val selectedIndex: Int,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_photoGallery

    /**
     * A new Bundle is built on every read, so changing the returned Bundle does not affect later
     * reads or this action.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle keys must match the argument names declared for the photo gallery destination;
        // renaming either side makes the destination read a missing argument.
        result.putStringArray("photosUrl", this.photosUrl)
        // No range check on selectedIndex here; a negative value or one past the end of photosUrl
        // is passed through unchanged, including for an empty array.
        result.putInt("selectedIndex", this.selectedIndex)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToPhotoGallery) return false
      if (this.photosUrl != other.photosUrl) return false
      if (this.selectedIndex != other.selectedIndex) return false
      return true
    }

    override public fun hashCode(): Int {
      // Uses the array contents, so two actions built from separate arrays holding the same URLs
      // give the same hash; 31 is the usual multiplier for combining field hashes.
      var result = photosUrl.contentHashCode()
      result = 31 * result + selectedIndex
      return result
    }

    override public fun toString(): String {
      // contentToString prints the URLs themselves instead of the array's identity, e.g.
      // photosUrl=[a, b].
      return "ActionDiscoverOfferDetailsFragmentToPhotoGallery(photosUrl=${photosUrl.contentToString()}, selectedIndex=${selectedIndex})"
    }
  }

  /**
   * Opens the PwGC explainer; source is limited to the PwGCClaim entry point, not any
   * WalletEntryPoint.
   */
  data class ActionDiscoverOfferDetailsFragmentToPwgcExplainerFragment(
    public val source: WalletEntryPoint.PwGCClaim,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_pwgcExplainerFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is picked from the declared type WalletEntryPoint.PwGCClaim, not from the
        // runtime value, so every instance takes the same path; if the type implements neither
        // interface, building the arguments throws UnsupportedOperationException at navigation
        // time rather than at construction.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToPwgcExplainerFragment) return false
      if (this.source != other.source) return false
      return true
    }

    override public fun hashCode(): Int = source.hashCode()

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToPwgcExplainerFragment(source=${source})"
  }

  /**
   * Opens receipt upload with one params object that carries every argument the destination needs.
   */
  data class ActionDiscoverOfferDetailsFragmentToReceiptUploadFragment(
    public val params: ReceiptUploadNavigationParams,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_receiptUploadFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable; the destination has to read it back as a Parcelable under "params".
        if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToReceiptUploadFragment) return false
      if (this.params != other.params) return false
      return true
    }

    override public fun hashCode(): Int = params.hashCode()

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToReceiptUploadFragment(params=${params})"
  }

  data class ActionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment(
    public val params: ReceiptUploadNavigationParams,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_receiptUploadRebrandFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Same rule as the non-rebrand receipt upload action: the arguments share the key
        // "params", so both destinations can read one argument shape while the action ids differ.
        if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment) return false
      if (this.params != other.params) return false
      return true
    }

    override public fun hashCode(): Int = params.hashCode()

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment(params=${params})"
  }

  /**
   * Passes the terms text itself, not an id, so the destination needs no further lookup to show
   * it.
   */
  data class ActionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment(
    public val termsAndConditions: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_termsAndConditionsFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("termsAndConditions", this.termsAndConditions)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment) return false
      if (this.termsAndConditions != other.termsAndConditions) return false
      return true
    }

    override public fun hashCode(): Int = termsAndConditions.hashCode()

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment(termsAndConditions=${termsAndConditions})"
  }

  /**
   * goToMapFragmentOnClose defaults to false, so callers only set it when closing the card screen
   * should lead to the map.
   */
  data class ActionDiscoverOfferDetailsFragmentToWalletAddCardFragment(
    public val source: WalletEntryPoint,
    public val goToMapFragmentOnClose: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_walletAddCardFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the destination sees false when the caller relied on the
        // default.
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // The branch depends only on the declared WalletEntryPoint type, so subclasses passed as
        // source are stored under the same key with the same mechanism; the destination must read
        // "source" with the matching getter.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToWalletAddCardFragment) return false
      if (this.source != other.source) return false
      if (this.goToMapFragmentOnClose != other.goToMapFragmentOnClose) return false
      return true
    }

    override public fun hashCode(): Int {
      var result = source.hashCode()
      // Combines source and the flag, so actions differing only in goToMapFragmentOnClose hash
      // differently.
      result = 31 * result + goToMapFragmentOnClose.hashCode()
      return result
    }

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToWalletAddCardFragment(source=${source}, goToMapFragmentOnClose=${goToMapFragmentOnClose})"
  }

  /**
   * Opens the fleet card flow; unlike the add card action it carries no close behavior flag.
   */
  data class ActionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment(
    public val source: WalletEntryPoint,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_walletAddFleetCardFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Fails with UnsupportedOperationException when WalletEntryPoint is neither Parcelable nor
        // Serializable; the exception is raised each time arguments is read, since the Bundle is
        // rebuilt on every access.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment) return false
      if (this.source != other.source) return false
      return true
    }

    override public fun hashCode(): Int = source.hashCode()

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment(source=${source})"
  }
}
