/*
 * Provides the cash-out error dialog with navigation actions, each building a NavDirections by
 * handing its arguments straight to the matching MainGraphDirections function. The class holds no
 * state. Every function passes all of its parameters explicitly and in declaration order. So the
 * default values written here, not any defaults on the MainGraphDirections side, decide what a
 * caller gets when it leaves an argument out.
 */
package com.rallara.consumer.android.account.cash.out

import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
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

/**
 * The private constructor and companion object mean there is never an instance; each function is
 * called on the class name, for example
 * CashOutErrorDialogFragmentDirections.actionGlobalNetworkIssueFragment().
 */
public class CashOutErrorDialogFragmentDirections private constructor() {
  public companion object {
    /**
     * withError defaults to null and is forwarded as is, so leaving it out and passing null build
     * the same directions.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections {
      return MainGraphDirections.actionGlobalCashOutFragment(withError)
    }

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections {
      return MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)
    }

    /**
     * All three arguments are required and are forwarded by position in this order; responseType
     * is a plain Int with no default, so the caller must supply it.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections {
      return MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
          responseType)
    }

    /**
     * With no arguments this forwards CcpaPrivacyType.UNKNOWN and false, so a caller that needs
     * another privacy type or goToRootOnClose set to true must pass them.
     */
    public fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections {
      return MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)
    }

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections {
      return MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)
    }

    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections {
      return MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)
    }

    /**
     * All four parameters are resource IDs held as Int, defaulting to one drawable and three
     * string resources from R; an ID of the wrong kind is not checked here and goes straight
     * through.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper,
    ): NavDirections {
      return MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
          titleStringResId, descriptionStringResId, okayButtonStringResId)
    }

    public fun actionGlobalDiscoverLegacyLoadingDialog(
      topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY,
    ): NavDirections {
      return MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)
    }

    /**
     * Only the first three arguments are required; the other seven default to OFFER_UUID, false,
     * false, null, false, false and null. They are forwarded in declaration order, so a parameter
     * inserted in the middle must be matched in the MainGraphDirections call, or same-typed
     * Boolean values shift into the wrong slots without a compile error.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(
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

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections {
      return MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)
    }

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections {
      return MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)
    }

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections {
      return MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)
    }

    /**
     * Takes the same offerUuid and goToHistoryFragmentOnClose pair as
     * actionGlobalHistoryDetailsFragment, with the same default, but forwards to a separate
     * MainGraphDirections action, so the caller picks the destination by which function it
     * invokes.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections {
      return MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
          goToHistoryFragmentOnClose)
    }

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections {
      return MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)
    }

    public fun actionGlobalNetworkIssueFragment(): NavDirections {
      return MainGraphDirections.actionGlobalNetworkIssueFragment()
    }

    /**
     * payFtuxParams and dialogSource have no defaults and must be given; completionText and
     * ctaText are string resource IDs defaulting to R.string values.
     */
    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections {
      return MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
          ctaText)
    }

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections {
      return MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)
    }

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections {
      return MainGraphDirections.actionGlobalToPromoScreenFragment(origin)
    }

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections {
      return MainGraphDirections.actionGlobalVoluntarySignOutPrompt()
    }

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections {
      return MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)
    }

    /**
     * Called with no arguments this forwards false, null and null; mode and source are nullable,
     * so null is a valid value here.
     */
    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections {
      return MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)
    }

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections {
      return MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
  }
}
