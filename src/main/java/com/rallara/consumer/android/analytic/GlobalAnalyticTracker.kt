/*
 * Declares the one contract through which app code reports analytics: identity calls, a generic
 * event sink, and a long set of typed track methods for screens, taps, permissions, payments,
 * geofencing and history. The interface holds no state and no logic; what is sent, how it is
 * buffered and which user it is tied to all lie in the implementing class, which callers reach
 * only through these signatures. Identity and delivery members (alias, identify, reset, flush,
 * distinctId) sit beside the track methods, and the types enforce no order among them. Several
 * names are overloaded, so the argument types at a call site pick which event variant runs.
 */
package com.rallara.consumer.android.analytic

import com.rallara.consumer.android.analytic.utils.UserDidSearchForPlaceEventParams
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticViewTimerScreenParams
import com.rallara.consumer.android.data.source.banner.map.MapBanner
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.discover.presentation.model.BaseBillboard
import com.rallara.consumer.android.model.realm.Offer

/**
 * Suppresses the TooManyFunctions static-analysis rule for this interface; without it that rule
 * would report the interface's member count.
 */
@Suppress("TooManyFunctions")
interface GlobalAnalyticTracker {

    /**
     * Identity members take a bare uuid string and return Unit, so a caller cannot tell from the
     * call whether it took effect; the types impose no order between alias, identify, reset and
     * the track methods, so any needed sequence is kept by callers.
     */
    fun alias(userUuid: String)

    fun identify(userUuid: String)

    /**
     * Takes no arguments, so what identity or queued data it clears is decided entirely by the
     * implementation.
     */
    fun reset()

    /**
     * Returns Unit with no callback, so a caller cannot wait on delivery through this interface.
     */
    fun flush()

    /**
     * redemptionType is a free String rather than an enum, so its values are not checked at
     * compile time and callers keep spellings consistent themselves.
     */
    fun trackImageUploadResult(success: Boolean, offerUuid: String, redemptionType: String)

    /**
     * isTinyReceipt is the only nullable flag here, so a caller can report true, false or no
     * value; imageSize is passed as text, not as a number.
     */
    fun trackImageCaptureResult(isInApp: Boolean, imageSize: String, isSuccess: Boolean, isTinyReceipt: Boolean?)

    /**
     * Overloaded with the PinSelectedEventAllParams variant further down; Kotlin picks one by the
     * static type of the argument, so swapping the params class at a call site changes which
     * method runs.
     */
    fun trackPinSelected(pinSelectedEventParams: PinSelectedEventParams)

    fun trackBillboardTapped(billboard: BaseBillboard)

    /**
     * The one-argument form sends a name with no properties; the overload taking a Map<String,
     * Any?> carries them, and both accept any string, so event names are unchecked.
     */
    fun trackEvent(event: String)

    /**
     * Every argument except the two flags is nullable, so callers may omit the CTA text and the
     * login method.
     */
    fun trackAuthenticationStartedEvent(
        ctaText: String?,
        isAuth0LandingScreen: Boolean,
        isSignUp: Boolean,
        loginMethod: String?
    )

    /**
     * The verify-card events take a non-null cardUuid and source but a nullable paymentMethodUuid;
     * transactFlow appears only on the view, form CTA and back-button variants, not on the plain
     * CTA, success or fail events.
     */
    fun trackVerifyCardFormView(
        cardUuid: String,
        paymentMethodUuid: String?,
        source: WalletAddCardSourceParams,
        transactFlow: String?
    )

    fun trackVerifyCardCtaClick(
        cardUuid: String,
        source: WalletAddCardSourceParams
    )

    fun trackVerifyCardFormVerifyCardCtaClick(
        cardUuid: String,
        paymentMethodUuid: String?,
        source: WalletAddCardSourceParams,
        transactFlow: String?
    )

    fun trackVerifyCardBackButtonClick(
        cardUuid: String,
        paymentMethodUuid: String?,
        source: WalletAddCardSourceParams,
        transactFlow: String?
    )

    fun trackVerifyCardSuccessful(
        cardUuid: String,
        paymentMethodUuid: String?,
        source: WalletAddCardSourceParams
    )

    fun trackVerifyCardFail(
        cardUuid: String,
        paymentMethodUuid: String?,
        source: WalletAddCardSourceParams
    )

    /**
     * Unlike the verify-card events, all three delete-card events require a non-null
     * paymentMethodUuid.
     */
    fun trackWalletDeleteCardCtaClick(
        cardUuid: String,
        paymentMethodUuid: String,
        source: WalletAddCardSourceParams
    )

    fun trackWalletDeleteCardFail(
        cardUuid: String,
        paymentMethodUuid: String,
        source: WalletAddCardSourceParams
    )

    fun trackWalletDeleteCardSuccessful(
        cardUuid: String,
        paymentMethodUuid: String,
        source: WalletAddCardSourceParams
    )

    /**
     * From here the add-card and fleet-card events take a nullable source, unlike the verify and
     * delete events, so they can be reported with no WalletAddCardSourceParams at all.
     */
    fun trackAddCardFormView(
        source: WalletAddCardSourceParams?,
        paymentMethodUuid: String?,
        transactFlow: String?
    )

    fun trackAddCardFormCTAClick(source: WalletAddCardSourceParams?, paymentMethodUuid: String?)

    fun trackAddFleetCardFormView(source: WalletAddCardSourceParams?)

    fun trackAddFleetCardCTAClick(source: WalletAddCardSourceParams?)

    fun trackAddFleetCardBackButtonClick(source: WalletAddCardSourceParams?)

    fun trackAddFleetCardFailed(source: WalletAddCardSourceParams?)

    fun trackAddFleetCardSuccess(source: WalletAddCardSourceParams?)

    fun trackAddCardFormAddFleetCardCTAClick(source: WalletAddCardSourceParams?)

    fun trackAddCardBackButtonClick(source: WalletAddCardSourceParams?)

    fun trackAddCardSuccess(source: WalletAddCardSourceParams?, paymentMethodUuid: String?)

    /**
     * The only add-card event with a message parameter; it is nullable, so a failure can be sent
     * with or without text.
     */
    fun trackAddCardFail(source: WalletAddCardSourceParams?, paymentMethodUuid: String?, message: String?)

    /**
     * cardUuids and hasVerifyCta are separate lists whose sizes nothing in the signature ties
     * together; rankInList is a nullable Long, as in the other card-selector and too-far events.
     */
    fun trackCardSelectorScreenView(
        offerUuid: String?,
        siteUuid: String?,
        rankInList: Long?,
        entryPoint: String?,
        transactFlow: String?,
        headingText: String?,
        cardUuids: List<String>,
        hasVerifyCta: List<Boolean>,
        errorReason: String?
    )

    fun trackCardSelectorBackButtonClick(
        offerUuid: String?,
        siteUuid: String?,
        entryPoint: String?,
        transactFlow: String?
    )

    /**
     * Takes appEntryPoint where the sibling card-selector events take entryPoint, and every
     * parameter is nullable.
     */
    fun trackCardSelectorCardTypeCtaClick(
        paymentMethodUuid: String?,
        appEntryPoint: String?,
        offerUuid: String?,
        siteUuid: String?,
        rankInList: Long?,
        transactFlow: String?
    )

    fun trackCardSelectorAddCardCtaClick(
        offerUuid: String?,
        siteUuid: String?,
        rankInList: Long?,
        entryPoint: String?,
        transactFlow: String?
    )

    fun trackCardSelectorReEnterCtaClick(
        offerUuid: String?,
        siteUuid: String?,
        cardUuid: String?,
        entryPoint: String?,
        transactFlow: String?
    )

    /**
     * The three too-far-for-check-in events share siteUuid, userClaimsToBeAtLocation and
     * rankInList; only trackTooFarForCheckIn also carries the two nullable purchase and receipt
     * flags.
     */
    fun trackTooFarForCheckInDirectionsCTAClick(
        siteUuid: String,
        userClaimsToBeAtLocation: Boolean,
        rankInList: Long?
    )

    fun trackTooFarForCheckInGotItCTAClick(
        siteUuid: String,
        userClaimsToBeAtLocation: Boolean,
        rankInList: Long?
    )

    fun trackTooFarForCheckIn(
        siteUuid: String,
        userClaimsToBeAtLocation: Boolean,
        userAlreadyMadePurchase: Boolean?,
        userHasReceipt: Boolean?,
        rankInList: Long?
    )

    /**
     * Values are restricted to String, unlike trackEvent's Map<String, Any?>, so numbers or flags
     * must be turned into text before they reach user data.
     */
    fun addUserData(propMap: Map<String, String>)

    /**
     * Takes only an event name; nothing in this interface links it to a later trackEvent call, so
     * any pairing by name is the implementation's.
     */
    fun timeEvent(event: String)

    /**
     * A non-null String property every implementation must provide; as a val it can be read but
     * not set through this interface.
     */
    val distinctId: String

    /**
     * Overloaded with the four-argument trackCashOut further down, which lacks the leading
     * CashOutDestination; passing a destination first, even a null literal, selects this form.
     * Amount and currency are plain strings rather than numbers.
     */
    fun trackCashOut(
        cashOutDestination: CashOutDestination?,
        type: CashOutDestinationOldStyleType,
        amount: String,
        currency: String,
        isLayoutVariantOriginal: Boolean
    )

    fun trackInitiateCashOut(type: CashOutDestinationOldStyleType)

    fun trackAuth0AuthenticationAttemptSuccess(isNewUser: Boolean)

    /**
     * error is nullable, so the failure event can be sent without a Throwable.
     */
    fun trackAuth0AuthenticationAttemptError(error: Throwable?)

    /**
     * The onboarding events from here pass a Map<String, Any?> of onboarding properties; the type
     * allows null values, and each method receives it as a read-only Map.
     */
    fun trackAllowLocationPermissionOSModalClick(isPermissionGranted: Boolean, onboardingProperties: Map<String, Any?>)

    fun trackAllowLocationPermissionOSModalView(onboardingProperties: Map<String, Any?>)

    fun trackAllowLocationPermissionScreenView(onboardingProperties: Map<String, Any?>)

    fun trackPushNotificationsAllowButtonClick(ctaText: String?, onboardingProperties: Map<String, Any?>)

    fun trackPushNotificationsAllowButtonView(ctaText: String?, onboardingProperties: Map<String, Any?>)

    /**
     * The don't-ask-again link events take a non-null ctaText, while the allow and not-now button
     * events accept null.
     */
    fun trackPushNotificationsDontAskAgainLinkClick(ctaText: String, onboardingProperties: Map<String, Any?>)

    fun trackPushNotificationsDontAskAgainLinkView(ctaText: String, onboardingProperties: Map<String, Any?>)

    fun trackPushNotificationsNotNowButtonClick(ctaText: String?, onboardingProperties: Map<String, Any?>)

    fun trackPushNotificationsNotNowButtonView(ctaText: String?, onboardingProperties: Map<String, Any?>)

    fun trackPushNotificationsPermissionOSModalClick(
        isPermissionGranted: Boolean,
        onboardingProperties: Map<String, Any?>
    )

    fun trackPushNotificationsPermissionOSModalView(onboardingProperties: Map<String, Any?>)

    fun trackPushNotificationsPermissionScreenView(onboardingProperties: Map<String, Any?>)

    fun trackReferFriendsInterstitialOSModalClick(
        isPermissionGranted: Boolean,
        onboardingProperties: Map<String, Any?>
    )

    fun trackReferFriendsInterstitialOSModalView(onboardingProperties: Map<String, Any?>)

    fun trackReferFriendsInterstitialView(onboardingProperties: Map<String, Any?>)

    fun trackReferInterstitialInviteFriendsButtonClick(ctaText: String?, onboardingProperties: Map<String, Any?>)

    fun trackReferInterstitialInviteFriendsButtonView(ctaText: String?, onboardingProperties: Map<String, Any?>)

    fun trackReferInterstitialMaybeLaterButtonClick(ctaText: String?, onboardingProperties: Map<String, Any?>)

    fun trackReferInterstitialMaybeLaterButtonView(ctaText: String?, onboardingProperties: Map<String, Any?>)

    /**
     * cta may be null but location is required, in both Auth0 navigation events.
     */
    fun trackAuth0GoToSignUpClick(cta: String?, location: String)

    fun trackAuth0GoToSignInClick(cta: String?, location: String)

    /**
     * Carries only two flags and no duration, so any load time attached to this event is not
     * supplied by the caller.
     */
    fun trackAppLoadTime(isColdStart: Boolean, isSuccess: Boolean)

    /**
     * cause is required while message and appearance are optional; trackNetworkUnavailable further
     * down takes the same cause and appearance but no message.
     */
    fun trackNetworkConnectionIssue(cause: String, message: String?, appearance: String?)

    fun trackLoadMapBanner(isShown: Boolean)

    fun trackLocationAccessAllowButtonClick(ctaText: String?, onboardingProperties: Map<String, Any?>)

    fun trackLocationAccessAllowButtonView(ctaText: String?, onboardingProperties: Map<String, Any?>)

    fun trackLocationAccessNotNowButtonClick(ctaText: String?, onboardingProperties: Map<String, Any?>)

    fun trackLocationAccessNotNowButtonView(ctaText: String?, onboardingProperties: Map<String, Any?>)

    fun trackLocationPermissionGranted(isAvailable: Boolean, isInForeground: Boolean)

    /**
     * type is nullable, so a grant intention can be reported without a screen type.
     */
    fun trackBackgroundLocationPermissionGrantedIntention(
        type: BGLocationPermissionScreenType?,
        granted: Boolean
    )

    /**
     * The sent event requires both email and destination, while the link-clicked event below
     * accepts either as null.
     */
    fun trackCashOutVerificationEmailSent(
        userEmail: String,
        cashOutDestination: CashOutDestination
    )

    fun trackCashOutVerificationEmailLinkClicked(
        userEmail: String?,
        cashOutDest: CashOutDestination?
    )

    /**
     * All four in-app prompt events share one InAppPromptCardParams type, so a field added there
     * reaches every one of them.
     */
    fun trackInAppPromptCardClick(params: InAppPromptCardParams)

    fun trackInAppPromptCardView(params: InAppPromptCardParams)

    fun trackInAppPromptPermissionDenied(params: InAppPromptCardParams)

    fun trackInAppPromptPermissionGranted(params: InAppPromptCardParams)

    fun trackCameraPermissionGranted(isAvailable: Boolean)

    fun trackPermissionContacts(isGranted: Boolean)

    fun trackLocationServicesDisabledByUser()

    fun trackSnackbarDisplayed(message: String)

    fun trackBottomBarButtonSelected(buttonName: String?)

    /**
     * siteUuid is required but offerUuid and errorDescription are optional, so an open can be
     * reported for a site with no offer.
     */
    fun trackGeoNotificationOpened(
        isSuccess: Boolean,
        siteUuid: String,
        offerUuid: String?,
        errorDescription: String?
    )

    /** A geofence transition (or the failure to read one) for the monitored site [geofenceId]. */
    fun trackGeoMonitorEvent(
        isSuccess: Boolean,
        transitionType: String?,
        geofenceId: String?,
        distanceInMiles: Double,
        errorDescription: String?
    )

    /**
     * Geofence monitoring was set up around the user: [geofencesCount] monitored sites within
     * [radiusKm] ([isSuccess] false when none was near); [containsGeofencesKey] says whether ids
     * from an earlier setup were stored.
     */
    fun trackGeoMonitoringSetup(isSuccess: Boolean, containsGeofencesKey: Boolean, geofencesCount: Int, radiusKm: Double)

    /** A geofence notification was posted for the site [geofenceId]. */
    fun trackGeoNotificationSent(geofenceId: String, distanceInMiles: Double)

    fun trackReminderPushNotificationOpened()

    fun trackUndoOffer(offerUuid: String, isSuccess: Boolean)

    /**
     * The map events from here take params objects; pin selection exists in two forms, this
     * block's PinSelectedEventAllParams one and the PinSelectedEventParams one near the top.
     */
    fun trackMapCardSelected(params: MapCardSelectedEventAllParams)

    fun trackMapView(params: MapViewParams)

    /**
     * Overload of trackPinSelected chosen when the argument's static type is
     * PinSelectedEventAllParams.
     */
    fun trackPinSelected(pinSelectedEventAllParams: PinSelectedEventAllParams)

    /**
     * propMap here is Map<String, Any> with non-null values, stricter than trackEvent's
     * Map<String, Any?>.
     */
    fun trackReconciledOfferView(source: String, propMap: Map<String, Any>)

    fun trackOfferUnabandon(offerUuid: String)

    /**
     * svTemplateId is a required Long and propMap forbids null values, so callers resolve both
     * before reporting.
     */
    fun trackUploadReceiptView(
        source: String,
        receiptType: String,
        svTemplateId: Long,
        isReceiptUploaded: Boolean,
        propMap: Map<String, Any>
    )

    /**
     * utmParams is a String-to-String map and error is nullable, so one method covers sign-ins
     * with and without a failure attached.
     */
    fun trackSignIn(
        providerName: String,
        isAutoLogin: Boolean,
        utmParams: Map<String, String>,
        error: Throwable?
    )

    fun trackSignUp(
        providerName: String,
        error: Throwable?,
        onBoardingEventParams: OnboardingEventParams?
    )

    fun trackUserTapSignIn(providerName: String, isFromWebAcq: Boolean, error: Throwable?)

    /**
     * Overload without a CashOutDestination; a call whose first argument is a
     * CashOutDestinationOldStyleType resolves here.
     */
    fun trackCashOut(
        type: CashOutDestinationOldStyleType,
        amount: String,
        currency: String,
        isLayoutVariantOriginal: Boolean
    )

    /**
     * Shown takes a nullable position, name and filter key, while scrolled below requires all
     * three, so callers resolve them before reporting a scroll.
     */
    fun trackCarouselShown(position: Int?, displayName: String?, filterKey: String?)

    fun trackCarouselScrolled(position: Int, displayName: String, filterKey: String)

    fun trackRefCta(location: String)

    fun trackRefViewNetwork()

    fun trackRefCtaClick(location: String)

    fun trackRefCtaRemindMe()

    fun trackRefInviteFriendsClick(refInviteFriendsSource: RefInviteFriendsSource?)

    fun trackRefInviteReminderSent(location: String)

    /**
     * code is required while via is optional.
     */
    fun trackReferralCodeSent(code: String, via: String?)

    fun trackUserSignOut(reason: LoggedOutReasonParams?)

    fun trackUserSignOutClick()

    fun trackViewNewSiteIndicator(vertical: String)

    fun trackViewExpiringBonusTimerScreen(expiringBonusParams: ExpiringBonusAnalyticViewTimerScreenParams)

    fun trackViewExpiringBonusToolTip()

    fun trackPressNewSiteIndicator(vertical: String)

    fun trackAuth0ForcedLogout()

    fun trackAuth0SilentMigration()

    /**
     * Five no-argument methods cover sign-up pages 1 to 5; no page number is passed, so the page
     * is told only by which method is called.
     */
    fun trackViewedSignUpPage1()

    fun trackViewedSignUpPage2()

    fun trackViewedSignUpPage3()

    fun trackViewedSignUpPage4()

    fun trackViewedSignUpPage5()

    fun trackWebAcquisitionBranchIDReceived()

    /**
     * The banner events take screenState as a plain String, so its values are not checked by the
     * type.
     */
    fun trackDefaultGasTypeBannerTapped(screenState: String)

    fun trackDefaultGasTypeBannerDismissed(screenState: String)

    fun trackViewBannerDefaultGasType(screenState: String)

    fun trackEnterPromoCodeBannerTapped(screenState: String)

    fun trackEnterPromoCodeBannerDismissed(screenState: String)

    fun trackViewBannerEnterPromoCode(screenState: String)

    fun trackViewGroceryCTA(momentsScreenType: String, groceryName: String)

    /**
     * distanceToUser is a Double here but an Int in trackDiscoverAtSiteModal, so the two events
     * accept different precision.
     */
    fun trackDirectionsToSite(offer: Offer, distanceToUser: Double)

    fun trackSiteShareIntention(siteUuid: String?, offerUuid: String?)

    fun trackSiteShareReceived(siteUuid: String?)

    fun trackAuthenticationInfo(providerName: String)

    /**
     * Both error-page events take required CommonOfferParams and an optional reason.
     */
    fun trackErrorSomethingWentWrongPage(commonOfferParams: CommonOfferParams, errorReason: String?)

    fun trackErrorUnableToConnectPage(commonOfferParams: CommonOfferParams, errorReason: String?)

    fun trackAppCloseEvent()

    fun trackGroceryTabAfterReceiptUpload(groceryName: String)

    fun trackHubViewPinSelected(uuid: String)

    fun trackHubViewPinExpand(uuid: String)

    fun trackHubViewCategorySelected(offerCategory: OfferCategory?)

    fun trackNoSitesReturnedHubview(offerCategory: OfferCategory?)

    fun trackTapAddRestaurantCTA()

    fun trackTapCustomerOrUserRestaurantCTA(selectedOption: String)

    fun trackViewAddRestaurantCTA()

    fun trackReviewAndPayScreenOfferEarningsView(
        commonOfferParams: CommonOfferParams,
        earningsFormat: String?,
        earningsAmount: Double?
    )

    fun trackGetUserLocation()

    fun trackPayAmountCaptureFieldEnterAmountError(
        commonOfferParams: CommonOfferParams,
        errorReason: String?
    )

    /**
     * amountEntered is a non-null Double, while the enter-amount error event above reports only a
     * reason string.
     */
    fun trackPayAmountCaptureFieldDoneCtaClick(
        commonOfferParams: CommonOfferParams,
        amountEntered: Double
    )

    /**
     * This view event and the review-and-pay confirm, enter-amount and exit events accept null
     * CommonOfferParams, unlike the help-click and review-and-pay view events, which require it.
     */
    fun trackPayAmountCaptureFieldView(commonOfferParams: CommonOfferParams?)

    fun trackReviewAndPayAmountHelpClick(commonOfferParams: CommonOfferParams)

    /**
     * Success carries txnID while the failure event has no transaction id; card details arrive as
     * last-four and brand strings, all optional.
     */
    fun trackPayPaymentSuccess(
        commonOfferParams: CommonOfferParams?,
        txnAmount: Double?,
        paymentCardLastFour: String?,
        txnCardBrand: String?,
        txnID: String?,
        location: String?
    )

    fun trackPayPaymentFailed(
        commonOfferParams: CommonOfferParams?,
        txnAmount: Double?,
        paymentCardLastFour: String?,
        txnCardBrand: String?,
        location: String?
    )

    /**
     * The eight ready-to-pay, verify-card, dropdown and add-card events share one all-required
     * signature of ctaText, offerUuid and location, in view and click pairs.
     */
    fun trackPayReadyToPayCtaClick(ctaText: String, offerUuid: String, location: String)

    fun trackPayReadyToPayCtaView(ctaText: String, offerUuid: String, location: String)

    fun trackPayVerifyCardCtaClick(ctaText: String, offerUuid: String, location: String)

    fun trackPayVerifyCardCtaView(ctaText: String, offerUuid: String, location: String)

    fun trackPayCardDropdownClick(ctaText: String, offerUuid: String, location: String)

    fun trackPayCardDropdownView(ctaText: String, offerUuid: String, location: String)

    fun trackPayAddCardCtaClick(ctaText: String, offerUuid: String, location: String)

    fun trackPayAddCardCtaView(ctaText: String, offerUuid: String, location: String)

    fun trackReviewAndPayView(commonOfferParams: CommonOfferParams, payType: String)

    fun trackReviewAndPayConfirmCTAClick(commonOfferParams: CommonOfferParams?)

    fun trackReviewAndPayEnterAmountClick(commonOfferParams: CommonOfferParams?)

    fun trackReviewAndPayExitClick(commonOfferParams: CommonOfferParams?)

    /**
     * The pay-issues events take a PayIssuesAppEntryPoint instead of a string, so the compiler
     * checks entry points against that type.
     */
    fun trackPayIssuesPageView(commonOfferParams: CommonOfferParams, appEntryPoint: PayIssuesAppEntryPoint)

    fun trackPayIssuesPageIssueOneClick(commonOfferParams: CommonOfferParams, appEntryPoint: PayIssuesAppEntryPoint)

    fun trackPayIssuesPageIssueTwoClick(commonOfferParams: CommonOfferParams, appEntryPoint: PayIssuesAppEntryPoint)

    fun trackPayVoidTransactionClick(commonOfferParams: CommonOfferParams, appEntryPoint: PayIssuesAppEntryPoint)

    fun trackPayVoidFormExit(commonOfferParams: CommonOfferParams, appEntryPoint: PayIssuesAppEntryPoint)

    /**
     * Void-form and gift-card events add CommonGiftCardTxnParams beside the offer params;
     * trackPayGiftCardGeneratedPageExitClick is the one gift-card event without it.
     */
    fun trackPayVoidFormView(commonOfferParams: CommonOfferParams, commonGiftCardTxnParams: CommonGiftCardTxnParams)

    fun trackPayVoidFormSubmitClick(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        reasonForVoid: String
    )

    fun trackPayGiftCardGeneratedPageView(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        expirationInfo: String?
    )

    /**
     * durationMs is a required Long supplied by the caller, unlike the history exit events, where
     * it is nullable.
     */
    fun trackPayGiftCardGeneratedPageExitClick(
        commonOfferParams: CommonOfferParams,
        durationMs: Long
    )

    fun trackPayGiftCardGeneratedPageDoneCTAClick(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        durationMs: Long
    )

    fun trackPayGiftCardGeneratedExpirationInfoClick(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        expirationInfo: String?
    )

    fun trackPayGiftCardGeneratedHelpClick(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        ctaText: String?
    )

    fun trackMomentsScreenPageView(commonOfferParams: CommonOfferParams, transactionSource: String)

    fun trackMomentsScreenPageExitCTAClick(commonOfferParams: CommonOfferParams, transactionSource: String)

    fun trackPayClaimOfferCtaClick(payClaimOfferParams: PayClaimOfferParams)

    fun trackPayNowClick(detailOfferViewPayNowCTAClickParams: DetailOfferViewPayNowCTAClickParams)

    fun trackDiscoverySnackBarDisplayed(message: String, screen: String)

    fun trackLandingPageView(
        isAuth0LandingScreen: Boolean,
        screenVariant: String?,
        hasIncentiveBanner: Boolean,
        incentiveBannerText: String?
    )

    fun trackLoginScreenSignInClick()

    fun trackLoginScreenSignUpClick()

    fun trackMarginBannerInfoView(marginBannerState: String, averageMargin: Double)

    fun trackMarginBannerExpand(marginBannerState: String, averageMargin: Double)

    fun trackAppOpenEvent(isFromLink: Boolean)

    fun trackAppOpenAfterInstall()

    /**
     * All five values are required, with the spend shown and the credit balance passed as Doubles.
     */
    fun trackRedeemStoredValue(offerUuid: String, siteUuid: String, redemptionType: String, maxSpendShownToUser: Double, userCreditBalanceAtSite: Double)

    fun trackTappedMapBanner(mapBanner: MapBanner)

    fun trackViewedMapBanner(mapBanner: MapBanner)

    fun trackReceiptlessImprovementActivated(vertical: String, helpLogicApplied: Boolean)

    /**
     * msToLoad is a required Long supplied by the caller, while source is optional.
     */
    fun trackHubViewAtSiteModalView(commonOfferParams: CommonOfferParams, source: String?, msToLoad: Long)

    fun trackHubViewAtSiteModalMoreInfoCtaClick(offerStatus: String?, offerUuid: String?, siteUuid: String?)

    fun trackHubViewAtSiteModalClaimCtaClick(offerStatus: String?, offerUuid: String?, siteUuid: String?)

    /**
     * Overloaded on ClaimOfferEventParams and ClaimOfferEventAllParams; both parameters are
     * non-null, so a null argument fits neither, and the argument's static type picks the
     * overload.
     */
    fun trackClaimOffer(claimOfferEventParams: ClaimOfferEventParams)

    fun trackClaimOffer(claimOfferEventParams: ClaimOfferEventAllParams)

    fun trackUploadReceiptOrCheckIn(isSuccess: Boolean, type: String)

    /**
     * The no-argument form and the two-argument form below coexist; a call passing two nulls
     * selects the second, which takes optional pin and offer-type data.
     */
    fun trackNoOffersShown()

    fun trackNoOffersShown(hasMapPins: Boolean?, offerTypes: List<String>?)

    fun trackRequestStations(zipCode: String)

    fun trackPromoCodeScreenShown(ctaButton: String?, prePopulatedPromoCode: String, hasIncentiveBanner: Boolean, incentiveBannerHeaderText: String?, incentiveBannerBodyText: String?)

    /**
     * resultCode is a plain Int, so the type does not check which codes are passed.
     */
    fun trackPromoCodeEntered(isSuccess: Boolean, promoCode: String, resultCode: Int, isFromDeeplink: Boolean)

    fun trackRefreshOffers(offersCount: Int, groceryOffersCount: Int, restaurantOffersCount: Int, isSuccess: Boolean)

    fun trackDoubleCheckInConfirmation(userContinuesToCheckInAgain: Boolean)

    fun trackMenuOfferHistory()

    /** The user left the receiptless (check-in) tutorial, having finished it or opted out. */
    fun trackExitReceiptlessTutorial(isCompleted: Boolean)

    fun trackMenuClaimedOffers()

    fun trackMenuNotifications()

    fun trackMenuShareUpsideView()

    fun trackMenuHelpView()

    fun trackMenuCashOutView()

    fun trackMenuProfileView()

    fun trackWalletView()

    fun trackPrivacyPolicyView()

    fun trackTermsOfUseView()

    fun trackFeedbackView()

    fun trackFeedbackRated(isPositive: Boolean)

    fun trackFeedbackComment(isPositive: Boolean)

    fun trackFeedbackReview(isPositive: Boolean)

    /**
     * General event sink: any name plus a properties map whose values may be null, accepting
     * events that have no typed method in this interface.
     */
    fun trackEvent(event: String, properties: Map<String, Any?>)

    fun trackCheckIn(checkInEventParams: CheckInEventParams)

    fun trackCashBackNotificationReceived(cashBackValue: Double)

    fun trackUserTapsXOnSearchBarEvent(textEntered: String)

    fun trackUserDidSearchForPlaceEvent(params: UserDidSearchForPlaceEventParams)

    fun trackOutageShown()

    fun trackUserImageProvided(isFromCamera: Boolean, offerUuid: String)

    fun trackDiscoverView(params: DiscoverViewAnalyticsParams)

    fun trackDetailOfferView(detailOfferViewEventParams: DetailOfferViewEventParams)

    fun trackDetailOfferViewExit(offerUuid: String, siteUuid: String, offerStatus: String?)

    fun trackHubViewMapExpand()

    fun trackHubViewMap(hubViewMapParams: HubViewMapParams)

    /**
     * The map tap, pan and paginate events report the number of offers on the map as an Int, while
     * the zoom event reports a Float zoom level instead.
     */
    fun trackUserTapViewMapBtn(mapViewNumOffers: Int)

    fun trackUserTapCenterMapBtn(mapViewNumOffers: Int)

    fun trackUserTapSearchThisArea(mapViewNumOffers: Int)

    fun trackUserPanMap(mapViewNumOffers: Int)

    fun trackUserZoomMap(zoomLevel: Float)

    fun trackUserPaginateMapCarousel(mapViewNumOffers: Int)

    /**
     * Takes no arguments, so any elapsed time it reports does not come from the caller;
     * trackReceiptScanningDuration has the same shape.
     */
    fun trackSearchThisAreaTime()

    fun trackRequestForLimitedOffers(siteUuid: String)

    fun trackApiGatewayError(description: String)

    fun trackGetUser(isSuccess: Boolean)

    fun trackRefreshToken(isSuccess: Boolean)

    /**
     * distanceToUser is an Int here, and all five parameters are required.
     */
    fun trackDiscoverAtSiteModal(
        siteUuid: String,
        offerUuid: String,
        offerType: String,
        distanceToUser: Int,
        cashbackOfferAmount: Double
    )

    fun trackSupportScreenOpened()

    fun trackLoadSites(isSuccess: Boolean, sitesCount: Int, monitorLocationsCount: Int)

    fun trackNetworkUnavailable(cause: String, appearance: String?)

    fun trackUploadReceipt(uploadReceiptEventParams: UploadReceiptEventParams)

    fun trackReceiptScanningDuration()

    /**
     * Each of the nine review-question events takes a single yes or no answer; no question id is
     * passed, so the question is told only by which method is called.
     */
    fun trackReviewAddress(isAnswerYes: Boolean)

    fun trackReviewCardPay(isAnswerYes: Boolean)

    fun trackReviewCardVisible(isAnswerYes: Boolean)

    fun trackReviewDateTime(isAnswerYes: Boolean)

    fun trackReviewEntireReceipt(isAnswerYes: Boolean)

    fun trackReviewGallons(isAnswerYes: Boolean)

    fun trackReviewPrepaid(isAnswerYes: Boolean)

    fun trackReviewRetakePic(isAnswerYes: Boolean)

    fun trackReviewTotalPaid(isAnswerYes: Boolean)

    /**
     * billboard is nullable, so a list view can be reported with no billboard.
     */
    fun trackListView(listViewEventParams: ListViewEventParams, billboard: BaseBillboard?)

    fun trackUserStreaksViewUpdated()

    // history
    fun trackHistoryView(numOfSuccessfulOffers: Int?, numOfIssueOffers: Int?, numOfSuccessfulPwGCOffers: Long?, numOfIssuePwGCOffers: Long?)

    fun trackHistoryViewDetails(userResubmissionAllowed: Boolean, userContactSupportAllowed: Boolean)

    fun trackHistoryDetailViewClick(offerStatus: String?, offerUuid: String?, siteUuid: String?)

    /**
     * durationMs is nullable here and in trackHistoryViewExit, so an exit can be reported without
     * a measured duration.
     */
    fun trackHistoryDetailViewExit(offerStatus: String?, offerUuid: String?, siteUuid: String?, durationMs: Long?)

    fun trackHistoryDetailView(commonOfferParams: CommonOfferParams, commonGiftCardTxnParams: CommonGiftCardTxnParams)

    /**
     * screenText, source and errorScreenType are required and ctaText optional; the CTA and
     * back-button events below take only source and type.
     */
    fun trackErrorScreenView(screenText: String, ctaText: String?, source: String, errorScreenType: String)

    fun trackErrorScreenCtaButtonClick(source: String, errorScreenType: String)

    fun trackErrorScreenBackButtonClick(source: String, errorScreenType: String)

    fun trackHistoryViewExit(durationMs: Long?)

    fun trackHubView(hubViewParams: HubViewParams)

    /**
     * Overloaded with a List<String> form: a single offerType picks this one, a list picks the
     * other, and both require offersCount.
     */
    fun trackFilterOffers(offerType: String, offersCount: Int)

    fun trackFilterOffers(offerTypes: List<String>, offersCount: Int)
}
