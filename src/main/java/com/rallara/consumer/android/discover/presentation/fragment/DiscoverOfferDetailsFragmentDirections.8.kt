package com.rallara.consumer.android.discover.presentation.fragment

import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

/*
 * Builds navigation directions for the discover offer details screen and its related
 * destinations. Global actions are delegated to MainGraphDirections.
 */
public class DiscoverOfferDetailsFragmentDirections private constructor() {


  /**
   * Local actions build direction objects defined for this screen; global actions only forward to
   * MainGraphDirections, so their destination and argument handling live in the main graph and can
   * be reached from any screen in it.
   */
  public companion object {
    /**
     * selectedIndex is passed through unchanged; nothing here checks it against the size of
     * photosUrl, so an empty array or an index out of range reaches the gallery as given.
     */
    public fun actionDiscoverOfferDetailsFragmentToPhotoGallery(photosUrl: Array<String>,
        selectedIndex: Int): NavDirections =
        ActionDiscoverOfferDetailsFragmentToPhotoGallery(photosUrl, selectedIndex)

    public fun actionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment(termsAndConditions: String):
        NavDirections =
        ActionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment(termsAndConditions)

    public fun actionDiscoverOfferDetailsFragmentToWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean): NavDirections =
        ActionDiscoverOfferDetailsFragmentToWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment(source: WalletEntryPoint):
        NavDirections = ActionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment(source)

    /**
     * The plain and rebrand variants take the same arguments and differ only in the destination
     * they build. Callers choose between them, so a new argument has to be added to both to keep
     * the flows equal.
     */
    public fun actionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(source:
        WalletEntryPoint.OfferEntryPoint, isVerifyFlow: Boolean): NavDirections =
        ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(source, isVerifyFlow)

    public fun actionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(source:
        WalletEntryPoint.OfferEntryPoint, isVerifyFlow: Boolean): NavDirections =
        ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(source, isVerifyFlow)

    /**
     * Only the PwGCClaim entry point is accepted, so the compiler rejects other wallet entry
     * points for this explainer and for the non-self-checkout explainer below.
     */
    public fun actionDiscoverOfferDetailsFragmentToPwgcExplainerFragment(source: WalletEntryPoint.PwGCClaim):
        NavDirections = ActionDiscoverOfferDetailsFragmentToPwgcExplainerFragment(source)

    public fun actionDiscoverOfferDetailsFragmentToPayNonSelfCheckoutExplainerFragment(source:
        WalletEntryPoint.PwGCClaim): NavDirections =
        ActionDiscoverOfferDetailsFragmentToPayNonSelfCheckoutExplainerFragment(source)

    public fun actionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragment(pwgcDetailsModel:
        PwGCDetailsModel, paymentMethod: DiscoverPaymentUIModel): NavDirections =
        ActionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragment(pwgcDetailsModel,
        paymentMethod)

    /**
     * Same arguments as the enter-amount action above; it is a separate action so that the same
     * destination can be opened through a different navigation action.
     */
    public fun actionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragmentFromTheSide(pwgcDetailsModel:
        PwGCDetailsModel, paymentMethod: DiscoverPaymentUIModel): NavDirections =
        ActionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragmentFromTheSide(pwgcDetailsModel,
        paymentMethod)

    /**
     * The parameter is named pwgcDetailsModel but its type is PayDetailsModel, not
     * PwGCDetailsModel; match on the type when calling.
     */
    public fun actionDiscoverOfferDetailsFragmentToYourGiftCardFragment(pwgcDetailsModel:
        PayDetailsModel, transactionId: String, shouldShowNcrHelp: Boolean): NavDirections =
        ActionDiscoverOfferDetailsFragmentToYourGiftCardFragment(pwgcDetailsModel, transactionId,
        shouldShowNcrHelp)

    public fun actionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(pwgcDetailsModel:
        PayDetailsModel, transactionId: String, shouldShowNcrHelp: Boolean): NavDirections =
        ActionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(pwgcDetailsModel,
        transactionId, shouldShowNcrHelp)

    public fun actionDiscoverOfferDetailsFragmentToReceiptUploadFragment(params:
        ReceiptUploadNavigationParams): NavDirections =
        ActionDiscoverOfferDetailsFragmentToReceiptUploadFragment(params)

    public fun actionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment(params:
        ReceiptUploadNavigationParams): NavDirections =
        ActionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment(params)

    /**
     * This action's name has no DiscoverOfferDetailsFragment prefix, unlike the other local
     * actions; callers must use this exact name.
     */
    public fun actionOfferDetailsToPatpNotSiteBottomSheetFragment(uiModel:
        DiscoverNotAtSiteUiModel, params: PatpNotAtSiteParams): NavDirections =
        ActionOfferDetailsToPatpNotSiteBottomSheetFragment(uiModel, params)

    /**
     * origin may be null; the null is forwarded unchanged to the global action.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String?): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation):
        NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * The defaults here mirror the optional arguments of the global action, so callers may omit
     * everything after isOpenedFromCarousel. Changing a default here without changing it in
     * MainGraphDirections makes the two entry points behave differently.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(
        offerDescriptor: String,
        sourceCameFrom: String,
        claimOfferSource: DiscoverClaimSourceScreen,
        descriptorType: OfferDescriptorType,
        isOpenedFromCarousel: Boolean,
        justClaimed: Boolean = false,
        openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false,
        showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null,
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
        offerDescriptor,
        sourceCameFrom,
        claimOfferSource,
        descriptorType,
        isOpenedFromCarousel,
        justClaimed,
        openAction,
        exitOnDomainException,
        showFtuxCompletionDialog,
        payFtuxParams,
    )

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * A null withError is forwarded as is, so the cash-out screen receives no error value.
     */
    public fun actionGlobalCashOutFragment(withError: String?): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType,
        goToRootOnClose: Boolean): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    public fun
        actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * mode and source are both nullable and forwarded unchanged; only goToMapFragmentOnClose is
     * required.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean, mode: WalletFragment.Mode?, source:
        WalletEntryPoint?): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections
        = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * responseType is a plain Int with no range check here; the value is passed to the
     * confirmation screen unchanged.
     */
    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * completionText and ctaText are typed as plain Int, so the compiler does not check that they
     * are string resource ids; a wrong value surfaces only when the dialog reads them.
     */
    public fun actionGlobalPayFtuxCompletion(
        payFtuxParams: PayFtuxParams,
        dialogSource: String,
        completionText: Int,
        ctaText: Int,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(
        payFtuxParams,
        dialogSource,
        completionText,
        ctaText,
    )

    /**
     * All four ids are plain Ints in a fixed order, image first and then the title, description
     * and button strings; swapping two of them still compiles.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int, titleStringResId: Int,
        descriptionStringResId: Int, okayButtonStringResId: Int): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId, titleStringResId,
        descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
