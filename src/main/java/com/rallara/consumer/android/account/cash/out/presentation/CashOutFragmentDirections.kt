/*
 * Builds the navigation actions that leave the cash-out screen, each as a NavDirections value that
 * pairs a navigation action id with a Bundle of arguments for the destination. Four nested data
 * classes hold typed arguments for local actions and write them into a new Bundle each time
 * arguments is read. Two local actions that take no arguments use ActionOnlyNavDirections. Every
 * other companion function passes its arguments unchanged to MainGraphDirections for graph-wide
 * actions, and a NavController then reads actionId and arguments from whatever is returned.
 */
package com.rallara.consumer.android.account.cash.out.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.verification.navigation.CashOutVerificationParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * direction classes and the companion factory functions.
 */
class CashOutFragmentDirections private constructor() {
  /**
   * Carries the amount-selection params under the key "params", which must match the argument name
   * the destination reads.
   */
  data class ActionCashOutFragmentToChooseCashOutAmountFragment(
    val params: ChooseCashOutAmountParams
  ) : NavDirections {
    override val actionId: Int = R.id.action_cashOutFragment_to_chooseCashOutAmountFragment

    /**
     * A getter rather than a stored value, so each read builds a new Bundle, and changing one
     * returned Bundle does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class ChooseCashOutAmountParams, not the runtime class of
        // params. Parcelable is tested first, so a type that implements both interfaces is stored
        // as Parcelable. If the type implements neither, every read of arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ChooseCashOutAmountParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same layout as the amount action, using the verification params type and its own action id.
   */
  data class ActionCashOutFragmentToCashOutVerificationFragment(
    val params: CashOutVerificationParams
  ) : NavDirections {
    override val actionId: Int = R.id.action_cashOutFragment_to_cashOutVerificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is preferred over Serializable here as well, and this branch choice is fixed
        // by the declared type rather than the instance.
        if (Parcelable::class.java.isAssignableFrom(CashOutVerificationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashOutVerificationParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(CashOutVerificationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The constructor defaults are titleRes = R.string.error and positiveActionText = R.string.ok,
   * while messageRes and negativeActionText default to 0, which is passed through unchanged as a
   * plain int.
   */
  data class ActionCashOutFragmentToCashOutErrorDialogFragment(
    val error: String,
    @StringRes
    val titleRes: Int = R.string.error,
    @StringRes
    val messageRes: Int = 0,
    @StringRes
    val positiveActionText: Int = R.string.ok,
    @StringRes
    val negativeActionText: Int = 0,
    val payload: Parcelable? = null,
    val navigateBackOnDismiss: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_cashOutFragment_to_cashOutErrorDialogFragment

    override val arguments: Bundle
      get() {
        // All seven values are written whether or not they kept their defaults, so the destination
        // finds every key even when a caller supplied only error.
        val result = Bundle()
        result.putInt("titleRes", this.titleRes)
        result.putInt("messageRes", this.messageRes)
        result.putInt("positiveActionText", this.positiveActionText)
        result.putInt("negativeActionText", this.negativeActionText)
        if (Parcelable::class.java.isAssignableFrom(Parcelable::class.java)) {
          // payload goes in through putParcelable. A null payload still creates a "payload" entry
          // holding null instead of leaving the key out.
          result.putParcelable("payload", this.payload as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
          result.putSerializable("payload", this.payload as Serializable?)
        }
        // error is the only required argument and is stored as a String under "error".
        result.putString("error", this.error)
        result.putBoolean("navigateBackOnDismiss", this.navigateBackOnDismiss)
        return result
      }
  }

  /**
   * Passes the analytics location the expiring-bonus screen was opened from under the key
   * "cameFromLocation".
   */
  data class ActionCashOutFragmentToExpiringBonusDetailsFragment(
    val cameFromLocation: ExpiringBonusAnalyticLocation
  ) : NavDirections {
    override val actionId: Int = R.id.action_cashOutFragment_to_expiringBonusDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Java enums implement Serializable. If ExpiringBonusAnalyticLocation is an enum that is
        // not Parcelable, it takes the putSerializable branch instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java)) {
          result.putParcelable("cameFromLocation", this.cameFromLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java)) {
          result.putSerializable("cameFromLocation", this.cameFromLocation as
              Serializable)
        } else {
          throw UnsupportedOperationException(ExpiringBonusAnalyticLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Functions named actionCashOutFragmentTo… build this screen's own actions. Functions named
   * actionGlobal… return MainGraphDirections results with the same arguments, so the defaults
   * declared here are the values a caller gets when it leaves an argument out.
   */
  companion object {
    /**
     * For example, actionGlobalHistoryDetailsFragment("abc") forwards goToHistoryFragmentOnClose =
     * false.
     */
    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean =
        false): NavDirections {
      return MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)
    }

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections {
      return MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)
    }

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections {
      return MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
          goToHistoryFragmentOnClose)
    }

    fun actionGlobalNetworkIssueFragment(): NavDirections {
      return MainGraphDirections.actionGlobalNetworkIssueFragment()
    }

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections {
      return MainGraphDirections.actionGlobalVoluntarySignOutPrompt()
    }

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections {
      return MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)
    }

    /**
     * The nested data class is returned typed as NavDirections. Two results built from equal
     * params compare equal because data class equality compares params and actionId.
     */
    fun actionCashOutFragmentToCashOutVerificationFragment(params: CashOutVerificationParams):
        NavDirections = ActionCashOutFragmentToCashOutVerificationFragment(params)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections {
      return MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)
    }

    /**
     * Here goToMapFragmentOnClose defaults to true, unlike the profile and wallet actions below,
     * where the same flag defaults to false.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections {
      return MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)
    }

    fun actionCashOutFragmentToExpiringBonusDetailsFragment(cameFromLocation:
        ExpiringBonusAnalyticLocation): NavDirections =
        ActionCashOutFragmentToExpiringBonusDetailsFragment(cameFromLocation)

    /**
     * All four resource ids have defaults, so a call with no arguments forwards the drawable and
     * three string resources listed here.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(@DrawableRes imageDrawableResId: Int =
        R.drawable.logo_upside_round, @StringRes titleStringResId: Int = R.string.connected_exclamation,
        @StringRes descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app,
        @StringRes okayButtonStringResId: Int = R.string.continue_upper): NavDirections {
      return MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
          titleStringResId, descriptionStringResId, okayButtonStringResId)
    }

    fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String, @StringRes
        completionText: Int = R.string.pay_ftux_completion_text_default, @StringRes ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections {
      return MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
          ctaText)
    }

    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments Bundle is empty.
     */
    fun actionCashOutFragmentToCashOutMailACheckFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashOutFragment_to_cashOutMailACheckFragment)

    fun actionCashOutFragmentToCashOutPayPalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashOutFragment_to_cashOutPayPalFragment)

    /**
     * Passes all seven values to the nested constructor in declaration order. These defaults
     * repeat the constructor's, so omitting an argument gives the same result whether the caller
     * uses this function or the class directly.
     */
    fun actionCashOutFragmentToCashOutErrorDialogFragment(
      error: String,
      @StringRes titleRes: Int = R.string.error,
      @StringRes messageRes: Int = 0,
      @StringRes positiveActionText: Int = R.string.ok,
      @StringRes negativeActionText: Int = 0,
      payload: Parcelable? = null,
      navigateBackOnDismiss: Boolean = false
    ): NavDirections = ActionCashOutFragmentToCashOutErrorDialogFragment(error, titleRes, messageRes,
        positiveActionText, negativeActionText, payload, navigateBackOnDismiss)

    /**
     * This local action uses this screen's action id. The global action further down takes the
     * same params type but gets its id from MainGraphDirections.
     */
    fun actionCashOutFragmentToChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = ActionCashOutFragmentToChooseCashOutAmountFragment(params)

    /**
     * Ten values are forwarded in the same order. Only offerDescriptor, sourceCameFrom and
     * claimOfferSource are required, and descriptorType defaults to
     * OfferDescriptorType.OFFER_UUID.
     */
    fun actionGlobalDiscoverOfferDetailsFragment(
      offerDescriptor: String,
      sourceCameFrom: String,
      claimOfferSource: DiscoverClaimSourceScreen,
      descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
      isOpenedFromCarousel: Boolean = false,
      justClaimed: Boolean = false,
      openAction: DiscoverOfferDetailsOpenAction? = null,
      exitOnDomainException: Boolean = false,
      showFtuxCompletionDialog: Boolean = false,
      payFtuxParams: PayFtuxParams? = null,
    ): NavDirections {
      return MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
          claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
          exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)
    }

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections {
      return MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)
    }

    /**
     * If no privacy type is given, CcpaPrivacyType.UNKNOWN is forwarded as the preselected value.
     */
    fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections {
      return MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)
    }

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections {
      return MainGraphDirections.actionGlobalToPromoScreenFragment(origin)
    }

    /**
     * withError is nullable and defaults to null, so the cash-out screen can be reached with no
     * error text.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections {
      return MainGraphDirections.actionGlobalCashOutFragment(withError)
    }

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections {
      return MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)
    }

    /**
     * mode and source are both nullable with null defaults, so the wallet action can be built from
     * the flag alone.
     */
    fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode:
        WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections {
      return MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)
    }

    /**
     * responseType is a plain Int that is forwarded as is; no range check is applied here.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections {
      return MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
          responseType)
    }

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections {
      return MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)
    }

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections {
      return MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }

    /**
     * Unlike actionGlobalWalletFragment, source is required here and cannot be null.
     */
    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections {
      return MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)
    }

    /**
     * If no value is given, TopLevelNavigation.DISCOVERY is forwarded.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections {
      return MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)
    }
  }
}
