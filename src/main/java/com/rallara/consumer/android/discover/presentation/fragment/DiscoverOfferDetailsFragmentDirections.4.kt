package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

// Navigation actions that pass arguments from the discover offer details screen to payment screens.
class DiscoverOfferDetailsFragmentDirections private constructor() {
  /**
   * Carries one source value to the non-self-checkout explainer; the destination reads it back
   * under the key "source", so the key string must match its argument name.
   */
  public data class ActionDiscoverOfferDetailsFragmentToPayNonSelfCheckoutExplainerFragment(
    public val `source`: WalletEntryPoint.PwGCClaim,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_payNonSelfCheckoutExplainerFragment

    public override val arguments: Bundle
      /**
       * Each read builds a fresh Bundle, so changes to a returned Bundle never reach this object
       * or later reads.
       */
      @CheckResult
      get() {
        val result = Bundle()
        // The type check runs at runtime on the declared class, so Parcelable wins when a type
        // implements both; the cast that follows cannot fail once the branch is taken.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          // Thrown every time arguments is read, not at construction, so a non-bundleable source
          // type fails only when navigation actually happens.
          throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragment(
    public val pwgcDetailsModel: PwGCDetailsModel,
    public val paymentMethod: DiscoverPaymentUIModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_payGiftCardEnterAmountFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The keys "pwgcDetailsModel" and "paymentMethod" must stay identical to the destination's
        // argument names or the receiver finds nothing under them.
        if (Parcelable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
          result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
          result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
          throw UnsupportedOperationException(PwGCDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverPaymentUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same arguments and keys as the plain enter-amount action; only the action id differs, so both
   * must change together if the arguments change.
   */
  public data class ActionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragmentFromTheSide(
    public val pwgcDetailsModel: PwGCDetailsModel,
    public val paymentMethod: DiscoverPaymentUIModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_payGiftCardEnterAmountFragment_fromTheSide

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
          result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
          result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
          throw UnsupportedOperationException(PwGCDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverPaymentUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Data class equality covers all four fields, so two actions with the same params but different
   * text ids are not equal.
   */
  public data class ActionDiscoverOfferDetailsFragmentToPayFtuxCompletion(
    public val payFtuxParams: PayFtuxParams,
    public val dialogSource: String,
    @StringRes
    public val completionText: Int = R.string.pay_ftux_completion_text_default,
    @StringRes
    public val ctaText: Int = R.string.pay_ftux_completion_cta_finish,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_payFtuxCompletion

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both resource ids are always written, even when left at their defaults, so the receiver
        // never falls back to its own default for them.
        result.putInt("completionText", this.completionText)
        result.putInt("ctaText", this.ctaText)
        // dialogSource is non-null here, so the key is always present with a real string, possibly
        // empty.
        result.putString("dialogSource", this.dialogSource)
        return result
      }
  }
}
