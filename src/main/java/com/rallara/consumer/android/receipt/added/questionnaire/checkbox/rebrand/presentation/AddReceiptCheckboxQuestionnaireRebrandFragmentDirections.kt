/*
 * Provides the navigation directions available from the checkbox questionnaire screen, each as a
 * NavDirections object that a NavController can navigate with. The single local action, to the
 * questionnaire hint screen, is a data class that carries one Boolean and packs it into a Bundle
 * whenever its arguments are read. Every other companion function forwards its parameters
 * unchanged to MainGraphDirections, so those global actions behave exactly as they do elsewhere in
 * the main graph. No state is held between calls, and no call order is required.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
 * The private constructor means this class is never instantiated; callers use only its companion
 * functions and the nested action class.
 */
class AddReceiptCheckboxQuestionnaireRebrandFragmentDirections private constructor() {
  @Suppress("DEPRECATION")
  public data class ActionAddReceiptCheckboxQuestionnaireToAddReceiptQuestionnaireHintRebrand(
    public val isMultipleReceiptsSupport: Boolean
  ) : NavDirections {
    /**
     * The navigation component resolves the target destination and any transition options from
     * this action resource id, which is the same for every instance.
     */
    public override val actionId: Int =
        R.id.action_addReceiptCheckboxQuestionnaire_to_addReceiptQuestionnaireHintRebrand

    /**
     * The getter builds a fresh Bundle on each read, so changes a caller makes to one returned
     * Bundle never show up in later reads.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // This key has to match the argument name that the hint destination declares, or that
        // screen cannot read the flag; for example, passing true yields a Bundle that maps this
        // key to true.
        result.putBoolean("isMultipleReceiptsSupport", this.isMultipleReceiptsSupport)
        return result
      }
  }

  /**
   * These functions repeat the main graph's global actions so that screens can reach them through
   * this class, and each returns whatever MainGraphDirections builds.
   */
  public companion object {
    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * Both parameters have defaults, so a call with no arguments forwards UNKNOWN and false to the
     * main graph action.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType.UNKNOWN, goToRootOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * All three parameters are optional, and a null mode or source is forwarded as null rather
     * than being replaced here.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? =
        null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * Each resource id has a default and can be overridden on its own; the DrawableRes and
     * StringRes annotations let lint flag an id of the wrong resource type.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      @DrawableRes
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      @StringRes
      titleStringResId: Int = R.string.connected_exclamation,
      @StringRes
      descriptionStringResId: Int =
          R.string.your_external_account_has_been_connected_to_your_upside_app,
      @StringRes
      okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Unlike the profile and wallet actions, goToMapFragmentOnClose defaults to true here.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only the first three parameters are required; a call with just those forwards OFFER_UUID,
     * false for the four Boolean flags, and null for openAction and payFtuxParams, keeping the
     * same positional order as the main graph function.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom:
        String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean
        = false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean =
        false, showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null):
        NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * completionText and ctaText fall back to the default completion text and finish button
     * strings when the caller omits them.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        @StringRes
        completionText: Int = R.string.pay_ftux_completion_text_default, @StringRes
        ctaText: Int = R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
        ctaText)

    /**
     * Wraps the flag in the nested action class and returns it as NavDirections; because that
     * class is a data class, two directions built with the same flag compare as equal.
     */
    public fun actionAddReceiptCheckboxQuestionnaireToAddReceiptQuestionnaireHintRebrand(
      isMultipleReceiptsSupport: Boolean
    ): NavDirections =
        com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation.AddReceiptCheckboxQuestionnaireRebrandFragmentDirections.ActionAddReceiptCheckboxQuestionnaireToAddReceiptQuestionnaireHintRebrand(isMultipleReceiptsSupport)
  }
}
