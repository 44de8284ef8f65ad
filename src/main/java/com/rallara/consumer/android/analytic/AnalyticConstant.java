/*
 * Holds the fixed text used for analytics tracking: event names, attribute keys and attribute
 * values, each a static final String with no logic behind it. The three groups are separated only
 * by comments and by naming prefixes (EV_, ATTR_ or ATT_, VAL_). Several constants in the
 * attribute group hold values rather than keys, so the prefix is a better guide than the position.
 * Some constants are public; the package-private rest can be read only by classes in this package.
 * Every field is a compile-time constant, so a class that reads one embeds its text when it is
 * compiled and must be recompiled to see a changed value.
 */
package com.rallara.consumer.android.analytic;

/**
 * Declares only static members and cannot be instantiated. Marking it abstract blocks direct
 * construction, and the single private constructor throws, so a subclass declared elsewhere cannot
 * compile and reflective construction fails. Read fields as AnalyticConstant.NAME. Each value is
 * used as exact text: changing its case, spacing or punctuation produces a different string, while
 * renaming the identifier does not.
 */
public abstract class AnalyticConstant {

    // Event names
    static final String EV_ADD_CARD_SUCCESS = "AddCardSuccessful";
    static final String EV_ADD_CARD_FAILED = "AddCardFail";
    static final String EV_ADD_CARD_FORM_VIEW = "AddCardFormView";
    /**
     * This value and EV_ADD_FLEET_CARD_ADD_CARD_CTA_CLICK further down
     * ("AddFleetCardFormAddCardCTAClick") use nearly the same words in a different order. They are
     * distinct strings, so swapping one constant for the other changes which event is recorded.
     */
    static final String EV_ADD_CARD_FORM_CTA_CLICK = "AddCardFormAddCardCTAClick";
    static final String EV_ADD_CARD_FORM_FLEET_CARD_CTA_CLICK = "AddCardFormAddFleetCardCTAClick";
    static final String EV_ADD_CARD_BACK_BUTTON_CLICK = "AddCardBackButtonClick";
    static final String EV_CARD_SELECTOR_SCREEN_VIEW = "CardSelectorScreenView";
    static final String EV_CARD_SELECTOR_ADD_CARD_CTA_CLICK = "CardSelectorAddCardCTAClick";
    static final String EV_CARD_SELECTOR_CARD_TYPE_CTA_CLICK = "CardSelectorCardTypeCTAClick";
    static final String EV_CARD_SELECTOR_RE_ENTER_CTA_CLICK = "CardSelectorReEnterCTAClick";
    static final String EV_CARD_SELECTOR_BACK_BUTTON_CLICK = "CardSelectorBackButtonClick";
    static final String EV_CAROUSEL_SHOWN = "CarouselShown";
    static final String EV_CAROUSEL_SCROLLED = "CarouselScrolled";
    /**
     * These two cash-out values spell the word as "Cashout". EV_CASH_OUT and EV_INITIATE_CASH_OUT
     * further down use "CashOut" with a capital O, so both spellings occur among the event names.
     */
    static final String EV_CASH_OUT_VERIFICATION_EMAIL_SENT = "CashoutVerificationEmailSent";
    static final String EV_CASH_OUT_VERIFICATION_EMAIL_LINK_CLICKED = "CashoutVerificationEmailLinkClicked";
    static final String EV_WALLET_VIEW = "WalletView";
    static final String EV_HISTORY_VIEW = "HistoryView";
    /**
     * The history events come in view, exit and click forms for both the history screen and its
     * detail screen. EV_HISTORY_VIEW_DETAILS ("HistoryViewDetails") and EV_HISTORY_DETAIL_VIEW
     * ("HistoryDetailView") have similar names but are different strings, so pick each one by its
     * exact identifier.
     */
    static final String EV_HISTORY_DETAIL_VIEW_EXIT = "HistoryDetailViewExit";
    static final String EV_HISTORY_VIEW_EXIT = "HistoryViewExit";
    static final String EV_HISTORY_VIEW_DETAILS = "HistoryViewDetails";
    static final String EV_HISTORY_DETAIL_VIEW_CLICK = "HistoryDetailViewClick";
    static final String EV_HISTORY_DETAIL_VIEW = "HistoryDetailView";
    static final String EV_PAY_AMOUNT_CAPTURE_FIELD_DONE_CTA_CLICK = "PayAmountCaptureFieldDoneCTAClick";
    static final String EV_PAY_AMOUNT_CAPTURE_FIELD_VIEW = "PayAmountCaptureFieldView";
    static final String EV_PAY_AMOUNT_CAPTURE_FIELD_ENTER_AMOUNT_ERROR = "PayAmountCaptureFieldEnterAmountError";
    /**
     * From here the pay events mix two naming styles: CamelCase values such as "PayVoidFormView"
     * and lower snake_case values such as "pay_verify_card_cta_click". The style belongs to each
     * value, so a new event placed next to a snake_case neighbor gets that style only if it is
     * written that way.
     */
    static final String EV_PAY_VERIFY_CARD_CTA_CLICK = "pay_verify_card_cta_click";
    static final String EV_PAY_VERIFY_CARD_CTA_VIEW = "pay_verify_card_cta_view";
    static final String EV_PAY_ADD_CARD_CTA_CLICK = "pay_add_card_cta_click";
    static final String EV_PAY_ADD_CARD_CTA_VIEW = "pay_add_card_cta_view";
    static final String EV_PAY_VOID_FORM_SUBMIT_CLICK = "PayVoidFormSubmitClick";
    static final String EV_PAY_VOID_FORM_EXIT = "PayVoidFormExit";
    static final String EV_PAY_VOID_FORM_VIEW = "PayVoidFormView";
    /**
     * The value leaves out the "IssuesPage" part of the identifier and reads
     * "PayVoidTransactionClick". It therefore sorts with the void-form events rather than with the
     * two issues-page click events below it.
     */
    static final String EV_PAY_ISSUES_PAGE_VOID_TRANSACTION_CLICK = "PayVoidTransactionClick";
    /**
     * These two values contain a period followed by "click", as in "PayIssuesPageIssueone.click".
     * The period is ordinary text inside the string, so it must be kept when the value is compared
     * or copied.
     */
    static final String EV_PAY_ISSUES_PAGE_ISSUE_ONE_CLICK = "PayIssuesPageIssueone.click";
    static final String EV_PAY_ISSUES_PAGE_ISSUE_TWO_CLICK = "PayIssuesPageIssuetwo.click";
    static final String EV_PAY_ISSUES_PAGE_VIEW = "PayIssuesPageView";
    /**
     * The payment result pair repeats the word "Pay" as "PayPayment...". Which payment path it
     * belongs to is carried by the ATTR_PAY_TYPE key and the three ATTR_PAY_TYPE_ values further
     * down, not by the event name.
     */
    static final String EV_PAY_PAYMENT_SUCCESS = "PayPaymentSuccessful";
    static final String EV_PAY_PAYMENT_FAILED = "PayPaymentFail";
    static final String EV_PAY_READY_TO_PAY_CTA_VIEW = "pay_ready_to_pay_cta_view";
    static final String EV_PAY_READY_TO_PAY_CTA_CLICK = "pay_ready_to_pay_cta_click";
    static final String EV_PAY_CARD_DROPDOWN_VIEW = "pay_card_dropdown_view";
    static final String EV_PAY_CARD_DROPDOWN_CLICK = "pay_card_dropdown_click";
    /**
     * Inside this snake_case value "CTA" stays in upper case. EV_ERROR_SCREEN_CTA_BUTTON_CLICK
     * does the same, so a search for lower-case "cta_click" misses both.
     */
    static final String EV_PAY_CLAIM_OFFER_CTA_CLICK = "pay_claim_offer_CTA_click";
    static final String EV_PAY_GIFT_CARD_GENERATED_PAGE_DONE_CTA_CLICK = "PayGiftCardGeneratedPageDoneCTAClick";
    static final String EV_PAY_GIFT_CARD_GENERATED_EXPIRATION_INFO_CLICK = "PayGiftCardGeneratedExpirationInfoClick";
    static final String EV_PAY_GIFT_CARD_GENERATED_PAGE_EXIT_CLICK = "PayGiftCardGeneratedPageExitClick";
    /**
     * This is the only gift-card value with underscores, "PayGiftCardGenerated_help_click". Its
     * neighbors are plain CamelCase.
     */
    static final String EV_PAY_GIFT_CARD_GENERATED_HELP_CLICK = "PayGiftCardGenerated_help_click";
    static final String EV_PAY_GIFT_CARD_GENERATED_PAGE_VIEW = "PayGiftCardGeneratedPageView";
    static final String EV_OUTAGE_SHOWN = "outageShown";
    static final String EV_LANDING_PAGE_VIEW = "AppLandingPageView";
    /**
     * The value contains a space, "Sign in". Of the sign-in and sign-up events from here to
     * EV_SIGN_UP, only EV_SIGN_UP is public, so it is the only one that classes outside this
     * package can read.
     */
    static final String EV_SIGN_IN = "Sign in";
    static final String EV_LOGIN_SCREEN_SIGN_IN_CLICK = "LoginScreenSigninClick";
    static final String EV_LOGIN_SCREEN_SIGN_UP_CLICK = "LoginScreenSignupClick";
    /**
     * Colon-and-space separators, as in "authentication: started", also appear in the
     * email-confirmation events further down. They are literal characters of the event name.
     */
    static final String EV_AUTHENTICATION_STARTED = "authentication: started";
    static final String EV_USER_TAP_SIGN_IN = "User Tap Sign In";
    public static final String EV_SIGN_UP = "Sign up";
    /**
     * The five page-view events are numbered 1 to 5. Their numbering matches ATTR_TIME_ON_PAGE_1
     * to ATTR_TIME_ON_PAGE_5 and ATTR_PAGE_DEPTH among the attributes. Nothing here derives one
     * from the other, so a sixth page needs both a new event and a new time key added by hand.
     */
    static final String EV_VIEWED_SIGN_UP_PAGE_1 = "ViewedSignUpPage1";
    static final String EV_VIEWED_SIGN_UP_PAGE_2 = "ViewedSignUpPage2";
    static final String EV_VIEWED_SIGN_UP_PAGE_3 = "ViewedSignUpPage3";
    static final String EV_VIEWED_SIGN_UP_PAGE_4 = "ViewedSignUpPage4";
    static final String EV_VIEWED_SIGN_UP_PAGE_5 = "ViewedSignUpPage5";
    static final String EV_FIRST_OPEN = "First_Open";
    /**
     * EV_APP_OPEN holds "AppStart", not "AppOpen". EV_FIRST_OPEN above uses an underscore
     * ("First_Open"), while EV_APP_OPEN_AFTER_INSTALL and EV_APP_CLOSE are CamelCase, so the
     * identifiers in this group say little about the spelling of their values.
     */
    static final String EV_APP_OPEN = "AppStart";
    static final String EV_APP_OPEN_AFTER_INSTALL = "AppOpenAfterInstall";
    static final String EV_APP_CLOSE = "AppClose";
    /**
     * The banner events follow a three-part pattern joined by " - " with spaces. Taps and
     * dismissals read subject, "banner", action; views read "viewed", "banner", subject. The
     * subject text is repeated by hand in each of the three values, so renaming a banner means
     * editing all three strings.
     */
    static final String EV_ENTER_PROMO_CODE_BANNER_TAPPED = "enter_promo_code - banner - tapped";
    static final String EV_ENTER_PROMO_CODE_BANNER_DISMISSED = "enter_promo_code - banner - dismissed";
    static final String EV_VIEWED_BANNER_ENTER_PROMO_CODE = "viewed - banner - enter_promo_code";
    static final String EV_SELECT_DEFAULT_GAS_TYPE_BANNER_TAPPED = "select_default_gas_type - banner - tapped";
    static final String EV_SELECT_DEFAULT_GAS_TYPE_BANNER_DISMISSED = "select_default_gas_type - banner - dismissed";
    static final String EV_VIEWED_BANNER_SELECT_DEFAULT_GAS_TYPE = "viewed - banner - select_default_gas_type";
    static final String EV_MAP_VIEW = "MapView";
    static final String EV_LIST_VIEW = "ListView";
    static final String EV_FILTER_OFFERS = "FilterOffers";
    /**
     * The trailing colon is part of the value "TappedMapBanner:". No other map event ends that
     * way, so drop the colon and the event becomes a different string.
     */
    static final String EV_TAPPED_MAP_BANNER = "TappedMapBanner:";
    static final String EV_USER_TAPS_X_ON_SEARCH_BAR = "UserTapsXonSearchBar";
    static final String EV_USER_DID_SEARCH_FOR_PLACE = "UserDidSearchForPlace";
    /**
     * The map-interaction events from here to EV_USER_PAGINATE_MAP_CAROUSEL are public and can be
     * read outside this package. EV_PIN_SELECTED in the middle of the group is package-private.
     */
    public static final String EV_USER_TAP_VIEW_MAP = "UserTapViewMapBtn";
    public static final String EV_USER_TAP_CENTER_MAP = "UserTapCenterMapBtn";
    public static final String EV_USER_PAN_MAP = "UserPanMap";
    public static final String EV_USER_ZOOM_MAP = "UserZoomMap";
    public static final String EV_USER_TAP_SEARCH_AREA = "UserTapSearchThisArea";
    public static final String EV_SEARCH_THIS_AREA_TIME = "SearchThisAreaTime";
    public static final String EV_MAP_CARD_SELECTED = "UserTapOnMapCard";
    static final String EV_PIN_SELECTED = "PinSelected";
    public static final String EV_USER_PAGINATE_MAP_CAROUSEL = "UserPaginateMapCarousel";
    static final String EV_WEB_ACQUISITION_BRANCH_ID_RECEIVED = "WebAcquisitionBranchIDReceived";
    static final String EV_MENU_PROFILE_VIEW = "MenuProfileView";
    static final String EV_MENU_OFFER_HISTORY = "MenuOfferHistory";
    static final String EV_MENU_INBOX_OPEN = "MenuMobileInboxOpen";
    static final String EV_MENU_SHARE_UPSIDE_VIEW = "MenuShareUpsideView";
    static final String EV_MENU_CASH_OUT_VIEW = "MenuCashOutView";
    static final String EV_MENU_HELP_VIEW = "MenuHelpView";
    static final String EV_MENU_CLAIMED_OFFERS = "MenuClaimedOffers";
    static final String EV_SUPPORT_SCREEN_OPENED = "SupportScreenOpened";
    /**
     * "CashOut" is also the text of NETWORK_ISSUE_CAUSE_CASH_OUT among the attribute values. One
     * is an event name and the other a cause value, so keep them as separate constants even though
     * their text matches.
     */
    static final String EV_CASH_OUT = "CashOut";
    static final String EV_INITIATE_CASH_OUT = "InitiateCashOut";
    static final String EV_REDEEM_STORED_VALUE = "RedeemStoredValue";
    static final String EV_PROMO_CODE_ENTERED = "PromoCodeEntered";
    public static final String EV_PROMO_CODE_SCREEN_SHOWN = "PromoCodeScreenShown";
    static final String EV_CASH_BACK_NOTIFICATION_RECEIVED = "CashBackNotificationReceived";
    public static final String EV_CLICKED_BOTTOM_NAV = "ClickedBottomNav";
    /**
     * The permission events use different forms: CamelCase "...Granted" values,
     * "Permission_Contacts" with an underscore, and EV_LOCATION_PERMISSION_GRANTED_YES further
     * down, whose value begins with the whole text of the location event here.
     */
    static final String EV_CAMERA_PERMISSION_GRANTED = "CameraPermissionGranted";
    static final String EV_LOCATION_PERMISSION_GRANTED = "LocationPermissionGranted";
    static final String EV_BG_LOCATION_PERMISSION_GRANTED_INTENTION = "BackgroundLocationPermissionGrantedIntention";
    static final String EV_LOCATION_SERVICES_DISABLED_BY_USER = "LocationServicesDisabledByUser";
    static final String EV_PERMISSION_CONTACTS = "Permission_Contacts";
    static final String EV_AUTHENTICATION_EVENT = "AuthenticationEvent";
    static final String EV_GEO_NOTIFICATION_OPENED = "GeoNotificationOpened";
    static final String EV_REMINDER_PUSH_NOTIFICATION_OPENED = "ReminderPushNotificationOpened";
    static final String EV_REFERRAL_CODE_SENT = "ReferralCodeSent";
    static final String EV_SESSION_START = "Session_Start";
    /**
     * The error events mix CamelCase ("NetworkIssue", "ApiGatewayError") with the snake_case
     * screen events below. The ATTR_NETWORK_ISSUE_ keys and the NETWORK_ISSUE_CAUSE_ values share
     * this event's name, but nothing in this class ties them to it.
     */
    static final String EV_NETWORK_ISSUE = "NetworkIssue";
    static final String EV_API_GATEWAY_ERROR = "ApiGatewayError";
    static final String EV_ERROR_SOMETHING_WENT_WRONG_PAGE = "ErrorSomethingWentWrongPage";
    static final String EV_ERROR_UNABLE_TO_CONNECT_PAGE = "ErrorUnableToConnectPage";
    /**
     * The three error-screen events share the "error_screen_" prefix. By name they go with
     * ATTR_ERROR_SCREEN_TYPE and the VAL_ERROR_TYPE_ values in the values group.
     */
    static final String EV_ERROR_SCREEN_VIEW = "error_screen_view";
    static final String EV_ERROR_SCREEN_BACK_BUTTON_CLICK = "error_screen_back_button_click";
    static final String EV_ERROR_SCREEN_CTA_BUTTON_CLICK = "error_screen_CTA_button_click";
    /**
     * The feedback values join their parts with an underscore ("Feedback_view", "Feedback_rated"),
     * unlike most CamelCase events in this part of the list.
     */
    static final String EV_FEEDBACK_VIEW = "Feedback_view";
    static final String EV_FEEDBACK_RATED = "Feedback_rated";
    static final String EV_FEEDBACK_REVIEW = "Feedback_review";
    static final String EV_FEEDBACK_COMMENT = "Feedback_comment";
    static final String EV_NO_OFFERS_SHOWN = "NoOffersShown";
    /**
     * By name, these two expiring-bonus events go with the ATTR_EXPIRING_BONUS_ keys and
     * ATTR_EXPIRATION_HOURS_SHOWN. Those keys use generic text such as "location" and "state",
     * which other constants also hold.
     */
    static final String EV_VIEW_EXPIRING_BONUS_TIMER_SCREEN = "ViewExpiringBonusTimerScreen";
    static final String EV_VIEW_EXPIRING_BONUS_TOOL_TIP = "ViewExpiringBonusToolTip";
    static final String EV_TOO_FAR_FOR_CHECK_IN_GOT_IT_CTA_CLICK = "TooFarForCheckinGotItCTAClick";
    static final String EV_TOO_FAR_FOR_CHECK_IN_DIRECTIONS_CTA_CLICK = "TooFarForCheckinDirectionsCTAClick";
    /**
     * By name, the image events go with ATTR_IMAGE_SOURCE ("imageSource") and with VAL_CAMERA and
     * VAL_GALLERY in the values group. ATTR_CAMERA also holds "camera", so either constant yields
     * the same text.
     */
    static final String EV_IMAGE_UPLOAD_RESULT = "ImageUploadResult";
    static final String EV_IMAGE_CAPTURE_RESULT = "ImageCaptureResult";
    static final String EV_USER_IMAGE_PROVIDED = "UserImageProvided";
    public static final String EV_RECEIPT_SCANNING_DURATION = "ReceiptScanningDuration";
    /**
     * This value combines underscores and a spaced dash, "user_streaks - view_updated". The
     * spacing must be kept exactly.
     */
    public static final String EV_USER_STREAKS_VIEW_UPDATED = "user_streaks - view_updated";
    static final String EV_OFFER_UNABANDON = "OfferUnabandon";
    static final String EV_OFFER_UNDO = "UndoOffer";
    static final String EV_SITE_SHARE_RECEIVED = "SiteShareReceived";
    static final String EV_SITE_SHARE_INTENTION = "SiteShareIntention";
    static final String EV_LOAD_MAP_BANNER = "LoadMapBanner";
    static final String EV_HANDLE_URLS = "Handle_URLS";
    /**
     * "MapViewDiscovery2" is a separate event from EV_MAP_VIEW's "MapView". Any match on "MapView"
     * as a prefix also catches this event and EV_MAP_VIEW_D2's relatives, while an exact match
     * does not.
     */
    static final String EV_MAP_VIEW_D2 = "MapViewDiscovery2";
    static final String EV_REQUEST_FOR_LIMITED_OFFERS = "RequestForLimitedOffers";
    /**
     * There are four no-sites events: a general one and one each for gas, grocery and restaurant.
     * Each category value is built by appending the category to "No_Sites_Returned_Hubview", so a
     * prefix match on the general value also matches all three.
     */
    static final String EV_NO_SITES_RETURNED_HUBVIEW = "No_Sites_Returned_Hubview";
    static final String EV_NO_SITES_RETURNED_HUBVIEW_GAS = "No_Sites_Returned_Hubview_Gas";
    static final String EV_NO_SITES_RETURNED_HUBVIEW_GROCERY = "No_Sites_Returned_Hubview_Grocery";
    static final String EV_NO_SITES_RETURNED_HUBVIEW_RESTAURANT = "No_Sites_Returned_Hubview_Restaurant";
    static final String EV_HUBVIEW_MAP = "Hubview_map";
    static final String EV_HUBVIEW_MAP_EXPAND = "Hubview_map_expand";
    /**
     * The verify-card values do not all follow their identifiers.
     * EV_VERIFY_CARD_FORM_BACK_BUTTON_CLICK holds "VerifyCardBackButtonClick" without "Form", and
     * EV_VERIFY_CARD_CTA_CLICK is a different string from
     * EV_VERIFY_CARD_FORM_VERIFY_CARD_CTA_CLICK.
     */
    static final String EV_VERIFY_CARD_FAIL = "VerifyCardFail";
    static final String EV_VERIFY_CARD_SUCCESSFUL = "VerifyCardSuccessful";
    static final String EV_VERIFY_CARD_FORM_VIEW = "VerifyCardFormView";
    static final String EV_VERIFY_CARD_FORM_VERIFY_CARD_CTA_CLICK = "VerifyCardFormVerifyCardCTAClick";
    static final String EV_VERIFY_CARD_FORM_BACK_BUTTON_CLICK = "VerifyCardBackButtonClick";
    static final String EV_DELETE_CARD_FAIL = "DeleteCardFail";
    static final String EV_DELETE_CARD_CTA_CLICK = "DeleteCardCTAClick";
    static final String EV_VERIFY_CARD_CTA_CLICK = "VerifyCardCTAClick";
    static final String EV_DELETE_CARD_SUCCESSFUL = "DeleteCardSuccessful";
    static final String EV_LOAD_SITES = "LoadSites";
    static final String EV_REQUEST_STATIONS = "RequestStations";
    /**
     * The location and push permission flows each have a screen view, an OS modal view and an OS
     * modal click. The push values spell "permissions" in the plural, while the constant names say
     * PERMISSION.
     */
    public static final String EV_ALLOW_LOCATION_PERMISSION_SCREEN_VIEW = "allow_location_permission_screen_view";
    public static final String EV_ALLOW_LOCATION_PERMISSION_OS_MODAL_VIEW = "allow_location_permission_os_modal_view";
    public static final String EV_ALLOW_LOCATION_PERMISSION_OS_MODAL_CLICK = "allow_location_permission_os_modal_click";
    public static final String EV_PUSH_NOTIFICATIONS_PERMISSION_SCREEN_VIEW = "push_notifications_permissions_screen_view";
    public static final String EV_PUSH_NOTIFICATIONS_PERMISSION_OS_MODAL_VIEW = "push_notifications_permissions_os_modal_view";
    public static final String EV_PUSH_NOTIFICATIONS_PERMISSION_OS_MODAL_CLICK = "push_notifications_permissions_os_modal_click";
    /**
     * The push-screen buttons come in view/click pairs for allow, not now and don't ask again. The
     * location-access buttons further down repeat only the allow and not-now pairs.
     */
    public static final String EV_PUSH_NOTIFICATIONS_ALLOW_BUTTON_VIEW = "push_notifications_allow_button_view";
    public static final String EV_PUSH_NOTIFICATIONS_ALLOW_BUTTON_CLICK = "push_notifications_allow_button_click";
    public static final String EV_PUSH_NOTIFICATIONS_NOT_NOW_BUTTON_VIEW = "push_notifications_not_now_button_view";
    public static final String EV_PUSH_NOTIFICATIONS_NOT_NOW_BUTTON_CLICK = "push_notifications_not_now_button_click";
    public static final String EV_PUSH_NOTIFICATIONS_DONT_ASK_AGAIN_LINK_VIEW = "push_notifications_dont_ask_again_link_view";
    public static final String EV_PUSH_NOTIFICATIONS_DONT_ASK_AGAIN_LINK_CLICK = "push_notifications_dont_ask_again_link_click";
    /**
     * These two values are plain phrases with spaces ("Privacy policy screen", "Terms of use
     * screen"), unlike the snake_case permission events around them.
     */
    public static final String EV_PRIVACY_POLICY_VIEW = "Privacy policy screen";
    public static final String EV_TERMS_OF_USE_VIEW = "Terms of use screen";
    public static final String EV_LOCATION_ACCESS_ALLOW_BUTTON_VIEW = "location_access_allow_button_view";
    public static final String EV_LOCATION_ACCESS_ALLOW_BUTTON_CLICK = "location_access_allow_button_click";
    public static final String EV_LOCATION_ACCESS_NOT_NOW_BUTTON_VIEW = "location_access_not_now_button_view";
    public static final String EV_LOCATION_ACCESS_NOT_NOW_BUTTON_CLICK = "location_access_not_now_button_click";
    /**
     * The in-app prompt events keep IN_APP_PROMPT only in their identifiers; the values begin with
     * "BackgroundLocation" or "PushNotifications". Each prompt has four stages: card view, card
     * click, access successful and access deny. The prompt title, sub-text, button text and source
     * screen keys are the ATTR_IN_APP_PROMPT_ constants among the attributes.
     */
    public static final String EV_IN_APP_PROMPT_BACKGROUND_LOCATION_CARD_VIEW = "BackgroundLocationCardView";
    public static final String EV_IN_APP_PROMPT_BACKGROUND_LOCATION_CARD_CLICK = "BackgroundLocationCardClick";
    public static final String EV_IN_APP_PROMPT_BACKGROUND_LOCATION_ACCESS_SUCCESSFUL = "BackgroundLocationAccessSuccessful";
    public static final String EV_IN_APP_PROMPT_BACKGROUND_LOCATION_ACCESS_DENY = "BackgroundLocationAccessDeny";
    public static final String EV_IN_APP_PROMPT_PUSH_NOTIFICATION_CARD_VIEW = "PushNotificationsCardView";
    public static final String EV_IN_APP_PROMPT_PUSH_NOTIFICATION_CARD_CLICK = "PushNotificationsCardClick";
    public static final String EV_IN_APP_PROMPT_PUSH_NOTIFICATION_ACCESS_SUCCESSFUL = "PushNotificationsAccessSuccessful";
    public static final String EV_IN_APP_PROMPT_PUSH_NOTIFICATION_ACCESS_DENY = "PushNotificationsAccessDeny";
    static final String EV_UPLOAD_RECEIPT_OR_CHECK_IN = "UploadReceiptOrCheckIn";
    static final String EV_DOUBLE_CHECK_IN_CONFIRMATION = "DoubleCheckInConfirmation";
    static final String EV_VIEWED_MAP_BANNER = "ViewedMapBanner";
    static final String EV_MARGIN_BANNER_EXPAND = "MarginBannerExpand";
    static final String EV_MARGIN_BANNER_INFO_VIEW = "MarginBannerInfoView";
    /**
     * "Hubview" is the leading text of the Hubview_* and HubviewAtSiteModal* values. It is also
     * the value of VAL_ADD_CARD_PROMPT_ENTRY_POINT_HUBVIEW, so a search for this string finds both
     * event and attribute-value uses.
     */
    static final String EV_HUBVIEW = "Hubview";
    static final String EV_HUBVIEW_AT_SITE_MODAL_MORE_INFO_CTA_CLICK = "HubviewAtSiteModalMoreInfoCTAClick";
    static final String EV_HUBVIEW_AT_SITE_MODAL_CLAIM_CTA_CLICK = "HubviewAtSiteModalClaimCTAClick";
    static final String EV_HUBVIEW_AT_SITE_MODAL_VIEW = "HubviewAtSiteModalView";
    /**
     * "AtSiteModalView" and "HubviewAtSiteModalView" above are separate events. An exact match on
     * one never matches the other.
     */
    static final String EV_AT_SITE_MODAL_VIEW = "AtSiteModalView";
    static final String EV_HUBVIEW_PIN_EXPAND = "Hubview_pin_expand";
    static final String EV_HUBVIEW_CATEGORY_SELECTED = "Hubview_category_selected";
    static final String EV_HUBVIEW_PIN_SELECTED = "Hubview_pin_selected";
    static final String EV_UPLOAD_RECEIPT_VIEW = "UploadReceiptView";
    static final String EV_GROCERY_TAB_AFTER_RECEIPT_UPLOAD = "GroceryTabAfterReceiptUpload";
    static final String EV_TOO_FAR_FOR_CHECK_IN = "TooFarForCheckIn";
    /**
     * The review-and-pay values insert "Screen" after "ReviewAndPay".
     * EV_REVIEW_AND_PAY_SCREEN_HELP_CLICK spells "Reviewand" in lower case, so a case-sensitive
     * search for "ReviewAndPay" misses it.
     */
    static final String EV_REVIEW_AND_PAY_VIEW = "ReviewAndPayScreenView";
    static final String EV_REVIEW_AND_PAY_SCREEN_OFFER_EARNINGS_VIEW = "ReviewAndPayScreenOfferEarningsView";
    static final String EV_REVIEW_AND_PAY_EXIT_CLICK = "ReviewAndPayScreenExitCTAClick";
    static final String EV_REVIEW_AND_PAY_SCREEN_HELP_CLICK = "ReviewandPayScreenHelpClick";
    static final String EV_REVIEW_AND_PAY_ENTER_AMOUNT_CLICK = "ReviewAndPayScreenEnterAmountClick";
    static final String EV_REVIEW_AND_PAY_SCREEN_CONFIRM_PAY_CTA_CLICK = "ReviewAndPayScreenConfirmPayCTAClick";
    static final String EV_RECONCILED_OFFER_VIEW = "ReconciledOfferView";
    /**
     * "DetailOfferView" is also the value of VAL_ADD_CARD_PROMPT_ENTRY_POINT_OFFER_DETAILS. The
     * same text therefore appears both as an event name and as an attribute value.
     */
    static final String EV_DETAIL_OFFER_VIEW = "DetailOfferView";
    static final String EV_DETAIL_OFFER_VIEW_EXIT = "DetailOfferViewExit";
    static final String EV_DIRECTIONS_TO_SITE = "DirectionsToSite";
    static final String EV_RECEIPTLESS_IMPROVEMENT_ACTIVATED = "ReceiptlessImprovementActivated";
    static final String EV_VIEW_GROCERY_CTA = "ViewGroceryCTA";
    static final String EV_VIEW_NEW_SITE_INDICATOR = "ViewNewSiteIndicator";
    static final String EV_PRESS_NEW_SITE_INDICATOR = "PressNewSiteIndicator";
    static final String EV_BILLBOARD_TAPPED = "BillboardTapped";
    /**
     * The referral events share the "Ref_" prefix. "Ref_CTA" is also the leading text of
     * "Ref_CTA_RemindMe" and "Ref_CTAClick", so only an exact match separates them.
     */
    static final String EV_REF_CTA = "Ref_CTA";
    static final String EV_REF_CTA_REMIND_ME = "Ref_CTA_RemindMe";
    static final String EV_REF_CTA_CLICK = "Ref_CTAClick";
    static final String EV_REF_INVITE_FRIENDS_CLICK = "Ref_InviteFriendsClick";
    static final String EV_REF_VIEW_NETWORK = "Ref_ViewNetwork";
    static final String EV_REF_INVITE_REMINDER_SENT = "Ref_InviteReminderSent";
    /**
     * The fleet-card events mirror five of the six add-card events at the top of the list:
     * success, fail, form view, form CTA click and back click. Each spells "FleetCard" where the
     * add-card event says "Card".
     */
    static final String EV_ADD_FLEET_CARD_SUCCESS = "AddFleetCardSuccessful";
    static final String EV_ADD_FLEET_CARD_FAILED = "AddFleetCardFail";
    static final String EV_ADD_FLEET_CARD_FORM_VIEW = "AddFleetCardFormView";
    static final String EV_ADD_FLEET_CARD_ADD_CARD_CTA_CLICK = "AddFleetCardFormAddCardCTAClick";
    static final String EV_ADD_FLEET_CARD_BACK_BUTTON_CLICK = "AddFleetCardBackButtonClick";
    public static final String EV_REFRESH_TOKEN = "RefreshToken";
    public static final String EV_OFFERS_REFRESH = "RefreshOffers";
    public static final String EV_APP_LOAD_TIME = "AppLoadTime";
    public static final String EV_FIRST_TIME_MAP_VIEW = "FirstTimeMapView";
    /**
     * These email-verification values use spaces and colons, as in "Confirm your email:
     * resend_email: tapped". The screen title is repeated in three of them, so renaming it means
     * editing each one.
     */
    public static final String EV_CONFIRM_YOUR_EMAIL_RESEND_EMAIL_TAPPED = "Confirm your email: resend_email: tapped";
    public static final String EV_CONFIRM_YOUR_EMAIL_OPEN_EMAIL_APP_TAPPED = "Confirm your email: open_email_app: tapped";
    public static final String EV_VIEWED_CONFIRM_YOUR_EMAIL = "viewed: Confirm your email";
    public static final String EV_EMAIL_VERIFICATION_SKIPPED = "email_verification: skipped";
    public static final String EV_EMAIL_VERIFICATION_EXITED = "email_verification: exited";
    /**
     * EV_LOGGED_OUT holds "LoggedOut" and EV_LOGGED_OUT_CLICK holds "Logout_click", two spellings
     * of the same word. The reason values VAL_LOGGED_OUT_FORCE and VAL_LOGGED_OUT_OPT_IN and the
     * key ATTR_LOGGED_OUT_VIA are named after them.
     */
    public static final String EV_LOGGED_OUT = "LoggedOut";
    public static final String EV_LOGGED_OUT_CLICK = "Logout_click";
    public static final String EV_MOMENTS_SCREEN_PAGE_VIEW = "MomentsScreenPageView";
    public static final String EV_MOMENTS_SCREEN_PAGE_EXIT_CTA_CLICK = "MomentsScreenPageExitCTAClick";
    /**
     * The refer-interstitial events follow the same view, OS modal view/click and button
     * view/click layout as the push-permission events. The first three values say
     * "refer_friends_interstitial" and the button ones say "refer_interstitial".
     */
    public static final String EV_REFER_FRIENDS_INTERSTITIAL_VIEW = "refer_friends_interstitial_view";
    public static final String EV_REFER_FRIENDS_INTERSTITIAL_OS_MODAL_VIEW = "refer_friends_interstitial_os_modal_view";
    public static final String EV_REFER_FRIENDS_INTERSTITIAL_OS_MODAL_CLICK = "refer_friends_interstitial_os_modal_click";
    public static final String EV_REFER_INTERSTITIAL_INVITE_FRIENDS_BUTTON_VIEW = "refer_interstitial_invite_friends_button_view";
    public static final String EV_REFER_INTERSTITIAL_INVITE_FRIENDS_BUTTON_CLICK = "refer_interstitial_invite_friends_button_click";
    public static final String EV_REFER_INTERSTITIAL_MAYBE_LATER_BUTTON_VIEW = "refer_interstitial_maybe_later_button_view";
    public static final String EV_REFER_INTERSTITIAL_MAYBE_LATER_BUTTON_CLICK = "refer_interstitial_maybe_later_button_click";
    /**
     * Only two of the five AUTH0 values, the forced-logout and silent-migration ones, contain that
     * word. The attempt and button-click values are generic snake_case names.
     */
    public static final String EV_AUTH0_AUTHENTICATION_ATTEMPT = "authentication_attempt";
    public static final String EV_AUTH0_FORCED_LOGOUT = "forced_logout_to_auth0_done";
    public static final String EV_AUTH0_SILENT_MIGRATION = "silent_migration_to_auth0_done";
    public static final String EV_AUTH0_GO_TO_SIGN_IN_SCREEN_BUTTON_CLICK = "go_to_sign_in_screen_button_click";
    public static final String EV_AUTH0_GO_TO_SIGN_UP_SCREEN_BUTTON_CLICK = "go_to_sign_up_screen_button_click";
    public static final String EV_LOCATION_PERMISSION_GRANTED_YES = "LocationPermissionGranted_Yes";
    public static final String EV_SUBMIT_OFFER = "SubmitOffer";
    public static final String EV_UPLOAD_RECEIPT = "UploadReceipt";
    public static final String EV_SNACKBAR_DISPLAYED = "snackbar - displayed";
    public static final String EV_GET_USER = "GetUser";
    public static final String EV_TAP_ADD_RESTAURANT_CTA = "TapAddRestaurantCTA";
    public static final String EV_VIEW_ADD_RESTAURANT_CTA = "ViewAddRestaurantCTA";
    public static final String EV_TAP_CUSTOMER_OR_USER_RESTAURANT_CTA = "TapCustomerOrUserRestaurantCTA";
    /**
     * "ClaimOffer" differs from VAL_OFFER_CLAIM ("offer_claim") and from
     * EV_PAY_CLAIM_OFFER_CTA_CLICK. The three are separate strings despite the shared words.
     */
    public static final String EV_OFFER_CLAIM = "ClaimOffer";
    public static final String EV_GET_USER_LOCATION = "GetUserLocation";
    public static final String EV_CHECK_IN = "CheckIn";
    /**
     * In this block each value equals its identifier without the EV_ prefix, all in upper
     * snake_case. This is the one group where searching for the identifier text also finds the
     * recorded value.
     */
    public static final String EV_REVIEW_ADDRESS = "REVIEW_ADDRESS";
    public static final String EV_REVIEW_CARD_PAY = "REVIEW_CARD_PAY";
    public static final String EV_REVIEW_CARD_VISIBLE = "REVIEW_CARD_VISIBLE";
    public static final String EV_REVIEW_DATETIME = "REVIEW_DATETIME";
    public static final String EV_REVIEW_ENTIRE_RECEIPT = "REVIEW_ENTIRE_RECEIPT";
    public static final String EV_REVIEW_GALLONS = "REVIEW_GALLONS";
    public static final String EV_REVIEW_PREPAID = "REVIEW_PREPAID";
    public static final String EV_REVIEW_RETAKE_PIC = "REVIEW_RETAKE_PIC";
    public static final String EV_REVIEW_TOTAL_PAID = "REVIEW_TOTAL_PAID";
    public static final String EV_DETAIL_OFFER_VIEW_PAY_NOW_CTA_CLICK = "DetailOfferViewPayNowCTAClick";


    // Attributes
    public static final String ATTR_VIA = "via";
    /**
     * ATTR_VIA and ATTR_LOGGED_OUT_VIA both hold "via", and ATTR_SOURCE shares "source" with
     * ATTR_IN_APP_PROMPT_SOURCE_SCREEN. Either constant of a pair yields the same key, so they
     * differ only in what a reader sees.
     */
    public static final String ATTR_SOURCE = "source";
    public static final String ATTR_LISTVIEW_RANK="listview_rank";
    public static final String ATTR_TRIGGER_NAME = "TriggerName";
    public static final String ATTR_WALLET = "wallet";
    static final String ATTR_CODE = "code";
    /**
     * Error details are spread over several keys: "errorReason" here, and "errorCode",
     * "errorDescription" and "errorInfo" further down. VAL_ERROR ("error") is a value, not a key.
     */
    static final String ATTR_ERROR_REASON = "errorReason";
    static final String ATTR_AMOUNT_ENTERED = "amountEntered";
    static final String ATTR_PRE_AUTH_EXPERIMENT_ID = "PreAuthExperimentId";
    static final String ATTR_APP_ENTRY_POINT = "appEntryPoint";
    /**
     * Only the first cash-out destination key mentions cash-out. The other two hold the generic
     * "destinationVerified" and "emailAddress", so their text gives no hint of the event they go
     * with.
     */
    static final String ATTR_CASH_OUT_DESTINATION = "cashoutDestination";
    static final String ATTR_CASH_OUT_DESTINATION_VERIFIED = "destinationVerified";
    static final String ATTR_CASH_OUT_DESTINATION_EMAIL_ADDRESS = "emailAddress";
    static final String ATTR_GIFT_CARD_MERCHANT_NAME = "giftCardMerchantName";
    /**
     * Density keys use two spellings: "...PerSqMile" here and in the gas, restaurant and grocery
     * keys, but "mapViewStationsPerSquareMile" in the map-view group further down.
     */
    static final String ATTR_STATIONS_PER_SQ_MILE = "stationsPerSqMile";
    /**
     * "distanceToUser" states no unit, while "distance_to_user_in_miles" on the next line does.
     * ATTR_D2_AT_SITE_DISTANCE_TO_USER holds the same "distanceToUser" text as this constant.
     */
    public static final String ATTR_DISTANCE_TO_USER = "distanceToUser";
    public static final String ATTR_DISTANCE_TO_USER_IN_MILES = "distance_to_user_in_miles";
    public static final String ATTR_NET_PRICE = "netPrice";
    public static final String ATTR_SIGN_PRICE = "signPrice";
    public static final String ATTR_RANK_IN_LIST = "rankInList";
    static final String ATTR_GEO_FENCE_RANGE= "geoFenceRange";
    static final String ATTR_GAS_STATIONS_PER_SQ_MILE = "gasStationsPerSqMile";
    static final String ATTR_RESTAURANTS_PER_SQ_MILE = "restaurantsPerSqMile";
    static final String ATTR_AVERAGE_CASHBACK_OFFER = "averageCashbackOffer";
    static final String ATTR_AVERAGE_MARGIN = "averageMargin";
    static final String ATTR_AVERAGE_STATION_DISTANCE = "averageStationDistance";
    static final String ATTR_GROCERIES_PER_SQ_MILE = "groceriesPerSqMile";
    static final String ATTR_MIN_GAS_STATION_DISTANCE = "minGasStationDistance";
    static final String ATTR_MIN_GROCERY_DISTANCE = "minGroceryDistance";
    static final String ATTR_MIN_RESTAURANT_DISTANCE = "minRestaurantDistance";
    /**
     * These five VAL_ constants sit among the keys but hold values. By name, FullScreen, Dialogue
     * and SnackBar go under ATTR_NETWORK_ISSUE_APPEARANCE, whose key text is "appearance".
     */
    public static final String VAL_ERROR = "error";
    public static final String VAL_OTHER = "other";
    public static final String VAL_NETWORK_ISSUE_APPEARANCE_FULL_SCREEN = "FullScreen";
    public static final String VAL_NETWORK_ISSUE_APPEARANCE_DIALOGUE = "Dialogue";
    public static final String VAL_NETWORK_ISSUE_APPEARANCE_SNACK_BAR = "SnackBar";
    static final String ATTR_NETWORK_ISSUE_APPEARANCE = "appearance";
    /**
     * The network-issue message key is "description", the same text as ATTR_DESCRIPTION further
     * down. VAL_NETWORK_ISSUE_MESSAGE_NO_CONNECTION in the values group is named as one such
     * message.
     */
    static final String ATTR_NETWORK_ISSUE_MESSAGE = "description";
    static final String ATTR_NETWORK_ISSUE_CAUSE = "cause";
    /**
     * The cause values are CamelCase operation names. Two match event names exactly: "CashOut"
     * matches EV_CASH_OUT and "RefreshOffers" matches EV_OFFERS_REFRESH. A report that mixes event
     * names and causes cannot tell these apart by text alone.
     */
    public static final String NETWORK_ISSUE_CAUSE_SIGN_IN = "SignIn";
    public static final String NETWORK_ISSUE_CAUSE_SET_CASH_OUT_VIEW_STATE = "SetCashOutViewState";
    public static final String NETWORK_ISSUE_CAUSE_GET_DECLINE_OFFER_RESPONSE = "GetDeclineOfferResponse";
    public static final String NETWORK_ISSUE_CAUSE_GET_CASH_OUT_DESTINATION_BY_EMAIL = "GetCashOutDestinationByEmail";
    public static final String NETWORK_ISSUE_CAUSE_GET_CASH_OUT_DESTINATION_BY_BANK_ACCOUNT = "GetCashOutDestinationByBankAccount";
    public static final String NETWORK_ISSUE_CAUSE_GET_ACCEPT_OFFER_RESPONSE = "GetAcceptOfferResponse";
    public static final String NETWORK_ISSUE_CAUSE_CASH_OUT = "CashOut";
    public static final String NETWORK_ISSUE_CAUSE_GET_CASH_OUT_DESTINATIONS = "GetCashOutDestinations";
    public static final String NETWORK_ISSUE_CAUSE_REMOVE_CASH_OUT_DESTINATION_INTENTION = "RemoveCashOutDestinationIntention";
    public static final String NETWORK_ISSUE_CAUSE_GET_UPDATE_USER = "GetUpdateUser";
    public static final String NETWORK_ISSUE_CAUSE_REFRESH_OFFERS = "RefreshOffers";
    public static final String NETWORK_ISSUE_CAUSE_ADD_CASH_OUT_DESTINATION = "AddCashOutDestination";
    public static final String NETWORK_ISSUE_CAUSE_REMOVE_CASH_OUT_DESTINATION = "RemoveCashOutDestination";
    public static final String NETWORK_ISSUE_CAUSE_REMOVE_CASH_OUT_DESTINATION_VERIFICATION_NOTIFICATION = "SendCashOutDestinationVerificationNotification";
    public static final String NETWORK_ISSUE_CAUSE_REMOVE_CASH_OUT_DESTINATION_VERIFICATION = "UserUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost";
    /**
     * These two keys start with a capital letter and one contains a space ("Grocery Name",
     * "Location"). Both must be written exactly as shown.
     */
    static final String ATTR_GROCERY_NAME = "Grocery Name";
    static final String ATTR_LOCATION = "Location";
    /**
     * UUID keys come in several spellings: the plurals "siteUUIDs" and "offerUUIDs" in capitals
     * here, the singular "offerUuid" and "siteUuid" just below, and snake_case "offer_uuid",
     * "site_uuid" and "card_uuid" further down.
     */
    static final String ATTR_SITE_UUIDS = "siteUUIDs";
    static final String ATTR_OFFER_UUIDS = "offerUUIDs";
    public static final String ATTR_OFFER_UUID = "offerUuid";
    static final String ATTR_SITE_UUID = "siteUuid";
    static final String ATTR_OFFERS_AVAILABLE = "offersAvailable";
    static final String ATTR_OFFERS_REMAINING = "offersRemaining";
    static final String ATTR_PAYMENT_CARD = "paymentCard";
    static final String ATTR_PAYMENT_METHOD_UUID = "paymentMethodUuid";
    static final String ATTR_USER_TERRITORY = "userTerritory";
    static final String ATTR_USER_CONTACT_SUPPORT_ALLOWED = "userContactSupportAllowed";
    static final String ATTR_USER_CONTINUES_TO_CHECK_IN_AGAIN = "userContinuesToCheckInAgain ";
    static final String ATTR_USER_CLAIMS_TO_BE_AT_LOCATION = "userClaimsToBeAtLocation";
    static final String ATTR_USER_HAS_RECEIPT = "userHasReceipt";
    /**
     * The transaction keys share a "txn" prefix, and "txnID" puts ID in capitals, unlike the
     * "Uuid" keys.
     */
    static final String ATTR_TXN_AMOUNT = "txnAmount";
    static final String ATTR_TXN_ID = "txnID";
    static final String ATTR_TXN_STATUS = "txnStatus";
    static final String ATTR_USER_ALREADY_MADE_PURCHASE = "userAlreadyMadePurchase";
    static final String ATTR_DISCOUNT_AMOUNT = "discountAmount";
    static final String ATTR_CURRENCY = "currency";
    /**
     * The three ATTR_PAY_TYPE_ constants hold values, not keys; by name they go under
     * ATTR_PAY_TYPE ("pay_type"). Two share the "AUTH_HOLD_" prefix, so a prefix match on it picks
     * up both but not "PWGC".
     */
    public static final String ATTR_PAY_TYPE_AUTH_HOLD = "AUTH_HOLD_PWGC";
    public static final String ATTR_PAY_TYPE_PATP = "AUTH_HOLD_PATP";
    public static final String ATTR_PAY_TYPE_PWGC = "PWGC";
    static final String ATTR_PAY_TYPE = "pay_type";
    static final String ATTR_SITE_NAME = "site_name";
    static final String ATTR_ERROR_SCREEN_TYPE = "error_screen_type";
    /**
     * "filterApplied" is also the text of ATTR_MAP_FILTER_APPLIED further down, so the two
     * constants produce one key.
     */
    static final String ATTR_RESULT_SELECTED = "resultSelected";
    static final String ATTR_FILTER_APPLIED = "filterApplied";
    static final String ATTR_FILTER_KEY = "filterKey";
    static final String ATTR_TXN_CARD = "txnCard";
    static final String ATTR_TXN_CARD_BRAND = "txnCardBrand";
    static final String ATTR_TXN_CARD_TYPE = "txnCardType";
    static final String ATTR_OFFER_MIN_BASKET_AMOUNT = "offerMinBasketAmount";
    static final String ATTR_OFFER_MAX_CAP_AMOUNT = "offerMaxCapAmount";
    static final String ATTR_OFFER_PERCENTAGE = "offerPercentage";
    static final String ATTR_REDEMPTION_TYPE = "redemptionType";
    static final String ATTR_RESULT_DETAIL = "result_detail";
    /**
     * "offerStatus" differs from ATTR_OFFER_UNDERLINE_STATUS ("offer_status") further down. They
     * are two keys, not one.
     */
    public static final String ATTR_OFFER_STATUS = "offerStatus";
    static final String ATTR_CASH_BACK_VALUE = "cashbackValue";
    static final String ATTR_MAX_SPEND_SHOWN_TO_USER = "maxSpendShownToUser";
    static final String ATTR_CASHBACK_EARNED_AMOUNT = "cashbackEarnedAmount";
    static final String ATTR_VERTICAL = "vertical";
    static final String ATTR_ZIP_CODE = "zipCode";
    /**
     * The map-banner keys begin with a capital letter ("MapBannerName" and so on). They must match
     * that case wherever the text is compared.
     */
    static final String ATTR_MAP_BANNER_NAME = "MapBannerName";
    static final String ATTR_MAP_BANNER_TITLE = "MapBannerTitle";
    static final String ATTR_MAP_BANNER_BODY = "MapBannerBody";
    static final String ATTR_MAP_BANNER_SHOWN = "MapBannerShown";
    /**
     * This constant uses the ATT_ prefix and holds "variant", the same text as ATTR_VARIANT near
     * the end of the attributes.
     */
    static final String ATT_LANDING_PAGE_VARIANT = "variant";
    static final String ATTR_COMPLETED_SEARCH = "completedSearch";
    static final String ATTR_TEXT_ENTERED = "textEntered";
    /**
     * "CTADeeplink" is also held by ATTR_BILLBOARD_CTA_DEEPLINK, so banner and billboard data use
     * the same key text.
     */
    static final String ATTR_BANNER_COLOR = "BannerColor";
    static final String ATTR_BANNER_CTA_DEEPLINK = "CTADeeplink";
    static final String ATTR_IS_RECEIPT_UPLOADED = "isReceiptUploaded";
    static final String ATTR_IS_RECEIPTLESS = "isReceiptless";
    static final String ATTR_MARGIN_BANNER_STATE = "marginBannerState";
    static final String ATTR_MONITOR_LOCATIONS_COUNT = "monitoredLocationsCount";
    static final String ATTR_USER_RESUBMISSION_ALLOWED = "userResubmissionAllowed";
    static final String ATTR_REASON_FOR_VOID = "reasonForVoid";
    static final String ATTR_ERROR_CODE = "errorCode";
    static final String ATTR_ERROR_DESCRIPTION = "errorDescription";
    static final String ATTR_ERROR_INFO = "errorInfo";
    static final String ATTR_HELP_LOGIC_APPLIED = "helpLogicApplied";
    static final String ATTR_POSITION = "position";
    static final String ATTR_LIST_POSITION_ON_SCREEN = "listPositionOnScreen";
    static final String ATTR_SEARCH_LOCATION_TYPE = "searchLocationType";
    static final String ATTR_SEARCH_PLACE_NAME = "searchPlaceName";
    /**
     * Three constants hold "discovery2Version": this one, ATTR_DISCOVERY_V2 and
     * ATTR_DISCOVERY_2_VERSION. ATTR_D2_AT_SITE_VERSION on the next line holds "discovery2version"
     * with a lower-case v, which is a different key.
     */
    static final String ATTR_MAP_DISCOVERY2_VERSION = "discovery2Version";
    static final String ATTR_D2_AT_SITE_VERSION = "discovery2version";
    /**
     * Each of the other D2 at-site keys has the same text as a general key: "cashbackOfferAmount"
     * as ATTR_CASHBACK_OFFER_AMOUNT, "distanceToUser" as ATTR_DISTANCE_TO_USER, "offerType" as
     * ATTR_OFFER_TYPE, and the two UUID keys as ATTR_OFFER_UUID and ATTR_SITE_UUID.
     */
    static final String ATTR_D2_AT_SITE_CASHBACK_AMOUNT = "cashbackOfferAmount";
    static final String ATTR_D2_AT_SITE_DISTANCE_TO_USER = "distanceToUser";
    static final String ATTR_D2_AT_SITE_OFFER_TYPE = "offerType";
    static final String ATTR_D2_AT_SITE_OFFER_UUID = "offerUuid";
    static final String ATTR_D2_AT_SITE_SITE_UUID = "siteUuid";
    static final String ATTR_FREEMIUM_OFFERS_AVAILABLE_SITE_UUIDS = "freemiumOffersAvailableSiteUUIDs";
    static final String ATTR_FREEMIUM_OFFERS_NOT_AVAILABLE_SITE_UUIDS = "freemiumOffersNotAvailableSiteUUIDs";
    /**
     * Several count keys share text with later constants: "numOfGasOffersShown",
     * "numOfGroceryOffersShown" and "numOfRestaurantOffersShown" reappear as the
     * ATTR_NUM_OFFERS_*_SHOWN constants, and "numOfPwGCOffersShown" as
     * ATTR_MAP_NUM_PWGC_OFFERS_SHOWN.
     */
    static final String ATTR_NUM_OF_GAS_OFFERS_SHOWN = "numOfGasOffersShown";
    static final String ATTR_NUM_OF_LIMITED_OFFERS_SHOWN = "numOfLimitedGasOffersShown";
    static final String ATTR_NUM_OF_LIMITED_BUT_ENDED_GAS_OFFERS_SWOWN = "numOfLimitedButEndedGasOffersShown";
    static final String ATTR_NUM_OF_GROCERY_OFFERS_SHOWN = "numOfGroceryOffersShown";
    static final String ATTR_NUM_OF_RESTAURANT_OFFERS_SHOWN = "numOfRestaurantOffersShown";
    static final String ATTR_NUM_OF_RETAIL_OFFERS_SHOWN = "numOfRetailOffersShown";
    static final String ATTR_NUM_OF_SERVICE_OFFERS_SHOWN = "numOfServiceOffersShown";
    static final String ATTR_NUM_OF_RECEIPTLESS_OFFERS_SHOWN = "numOfReceiptlessOffersShown";
    static final String ATTR_NUM_OF_MORE_OFFERS_SHOWN = "numOfMoreOffersShown";
    static final String ATTR_NUM_OF_PW_GC_OFFERS_SHOWN = "numOfPwGCOffersShown";
    /**
     * "numPwGCOffers" is a different key from "numOfPwGCOffersShown" on the line above, despite
     * the similar identifier.
     */
    static final String ATTR_NUM_OF_PWGC_OFFERS_SHOWN = "numPwGCOffers";
    static final String ATTR_NUM_OFFERS_GAS_SHOWN = "numOfGasOffersShown";
    static final String ATTR_NUM_OFFERS_GROCERY_SHOWN = "numOfGroceryOffersShown";
    static final String ATTR_NUM_OFFERS_RESTAURANT_SHOWN = "numOfRestaurantOffersShown";
    /**
     * VAL_GRANTED ("granted") is a value among the keys. By name it goes with ATTR_PERMISSION
     * ("permission").
     */
    public static final String VAL_GRANTED = "granted";
    static final String ATTR_IS_LIMIT_GAS_OFFER = "isLimitedGasOffer";
    static final String ATTR_NUM_OF_SUCCESSFUL_OFFERS = "numOfSuccessfulOffers";
    static final String ATTR_NUM_OF_SUCCESSFUL_PWGC_OFFERS = "numOfSuccessfulPwGCOffers";
    static final String ATTR_NUM_OF_ISSUE_OFFERS = "numOfIssueOffers";
    static final String ATTR_NUM_OF_ISSUE_PWGC_OFFERS = "numOfIssuePwGCOffers";
    static final String ATTR_MAP_SEARCH_RADIUS = "searchRadiusSize";
    static final String ATTR_MAP_LOADED_MILLIS = "mapLoadedMillis";
    /**
     * The three pin-size keys shorten their identifiers to "largeMapPinOffers",
     * "mediumMapPinOffers" and "smallMapPinOffers". The text is all that is recorded.
     */
    static final String ATTR_MAP_PIN_SIZE_LARGE_OFFER_UUIDS = "largeMapPinOffers";
    static final String ATTR_MAP_PIN_SIZE_MEDIUM_OFFER_UUIDS = "mediumMapPinOffers";
    static final String ATTR_MAP_PIN_SIZE_SMALL_OFFER_UUIDS = "smallMapPinOffers";
    static final String ATTR_HAS_MAP_PINS = "hasMapPins";
    public static final String ATTR_SHARER_OFFER_UUID = "sharerOfferUuid";
    static final String ATTR_OFFER_TYPE = "offerType";
    public static final String ATTR_OFFER_CATEGORY = "offerCategory";
    static final String ATTR_MIN_STATION_DISTANCE = "minStationDistance";
    /**
     * "centerLocationBasedOn" is named alongside VAL_USER_LOCATION ("userLocation") and
     * VAL_USER_PAN ("userPan") in the values group. Nothing here restricts the key to those two
     * values.
     */
    static final String ATTR_MAP_CENTER_LOCATION_BASED_ON = "centerLocationBasedOn";
    static final String ATTR_MAP_FILTER_APPLIED = "filterApplied";
    static final String ATTR_NUM_OFFERS = "numOffers";
    /**
     * The incentive-banner constants use the ATT_ prefix and snake_case text.
     * ATT_INCENTIVE_BANNER_TEXT is separate from the header and body keys below it.
     */
    public static final String ATT_HAS_INCENTIVE_BANNER = "has_incentive_banner";
    public static final String ATT_INCENTIVE_BANNER_TEXT = "incentive_banner_text";
    public static final String ATT_INCENTIVE_BANNER_HEADER_TEXT = "incentive_banner_header_text";
    public static final String ATT_INCENTIVE_BANNER_BODY_TEXT = "incentive_banner_body_text";
    static final String ATTR_ZOOM_LEVEL = "zoomLevel";
    static final String ATTR_MAP_NUM_PWGC_OFFERS_SHOWN = "numOfPwGCOffersShown";
    public static final String ATTR_IMAGE_SOURCE = "imageSource";
    /**
     * "Deeplinks" is capitalized and plural, while VAL_DEEPLINK holds "deeplink". One is a key and
     * the other a value, and their texts differ.
     */
    static final String ATTR_DEEPLINK = "Deeplinks";
    /**
     * The authenticator and identity-provider keys are named alongside VAL_COGNITO and VAL_AUTH0
     * in the values group, and ATTR_SIGN_UP_OR_SIGN_IN goes with the sign-up and sign-in values
     * there.
     */
    public static final String ATTR_AUTHENTICATOR = "authenticator";
    public static final String ATTR_IDENTITY_PROVIDER = "identityProvider";
    static final String ATTR_MOMENTS_SCREEN_TYPE = "Moments Screen Type";
    static final String VAL_PUSH = "Push";
    /**
     * "type" is a generic key. ATTR_TYPE_UPLOAD_RECEIPT ("upload receipt") and ATTR_TYPE_CHECK_IN
     * ("check-in") hold values despite their ATTR_ prefix, one with a space and one with a hyphen.
     */
    static final String ATTR_TYPE = "type";
    static final String ATTR_LOCATION_PROMPT_ENABLED = "locationPromptEnabled";
    static final String ATTR_HAS_GIFT_CARD_PIN = "hasGiftCardPIN";
    static final String VAL_PAYPAL_MAIL_CHECK_AS_GIFT_CARD = "paypalAndMailcheckAsGiftCard";
    static final String ATTR_HAS_GIFT_CARD_NUMBER = "hasGiftCardNumber";
    static final String ATTR_HAS_BARCODE = "hasBarcode";
    static final String ATTR_IS_PWGC = "isPwGC";
    static final String ATTR_SIGN_UP_EXPERIENCE_VERSION = "SignUpExperienceVersion";
    static final String ATTR_TIME_OF_HOUR_OF_LAST_CLAIM = "timeOfHourOfLastClaim";
    static final String ATTR_LAYOUT_VARIANT = "layoutVariant";
    /**
     * VAL_MANUAL ("manual") and VAL_AUTO ("auto") in the values group are plain lower-case words,
     * unlike most CamelCase values.
     */
    static final String VAL_MANUAL = "manual";
    /**
     * The billboard keys mix capitalized ("BillboardShown"), generic ("image", "color") and shared
     * text. "CTADeeplink" and "CTAButtonText" also belong to the banner and in-app prompt
     * constants.
     */
    static final String ATTR_BILLBOARD_SHOWN = "BillboardShown";
    static final String ATTR_BILLBOARD_IMAGE = "image";
    static final String ATTR_BILLBOARD_TITLE = "billboardTitle";
    static final String ATTR_BILLBOARD_SUBTEXT = "billboardSubtext";
    static final String ATTR_BILLBOARD_CTA_DEEPLINK = "CTADeeplink";
    static final String ATTR_BILLBOARD_CTA_BUTTON_TEXT = "CTAButtonText";
    static final String ATTR_BILLBOARD_COLOR = "color";
    static final String ATTR_BILLBOARD_IS_INTERACTABLE = "isInteractable";
    /**
     * Three expiring-bonus keys use generic text: "location" equals VAL_LOCATION, and "state" and
     * "numberOfDays" carry no bonus prefix.
     */
    static final String ATTR_EXPIRATION_HOURS_SHOWN = "expiration_hours_shown";
    static final String ATTR_EXPIRING_BONUS_LOCATION = "location";
    static final String ATTR_EXPIRING_BONUS_NUMBER_OF_DAYS = "numberOfDays";
    static final String ATTR_EXPIRING_BONUS_STATE = "state";
    public static final String ATTR_USER_UUID = "userUuid";
    static final String ATTR_SITES_COUNT = "sitesCount";
    static final String ATTR_CENTER_LAT_LON = "centerLatLon";
    static final String ATTR_ANDROID_IFA = "android_ifa";
    static final String ATTR_OFFERS_COUNT = "offersCount";
    static final String ATTR_RESTAURANT_OFFERS_COUNT = "restaurantOffersCount";
    static final String ATTR_GROCERY_OFFERS_COUNT = "groceryOffersCount";
    static final String ATTR_IS_CLAIMED = "is_claimed";
    public static final String ATTR_MESSAGE = "message";
    public static final String ATTR_RESULT_CODE = "result_code";
    public static final String ATTR_TYPE_UPLOAD_RECEIPT = "upload receipt";
    /**
     * "Bonus_amount" and ATTR_BONUS_TYPE's "Bonus_type" start with a capital letter and an
     * underscore. VAL_BONUS_TYPE_CPG ("cpg") is named as a value for the type key.
     */
    public static final String ATTR_BONUS_AMOUNT = "Bonus_amount";
    public static final String ATTR_ICON = "icon";
    public static final String ATTR_NUM_PINS_CLICKED = "numPinsClicked";
    public static final String ATTR_INTENDED_SCREEN_NUMBER = "IntendedScreenNumber";
    public static final String ATTR_SCREEN_NUMBER = "ScreenNumber";
    public static final String ATTR_SCREEN_AT_SIGN_UP = "Screen At Sign Up";
    public static final String ATTR_TIMESTAMP = "timestamp";
    public static final String ATTR_SESSION_UUID = "sessionUuid";
    public static final String ATTR_APP_LAUNCH = "AppLaunch";
    static final String ATTR_APP_IS_LOGGED_IN = "LoggedIn";
    /**
     * The time-on-page keys contain spaces and run from 1 to 5, matching the five numbered sign-up
     * page-view events. ATTR_PAGE_DEPTH's "Page depth" also has a space.
     */
    public static final String ATTR_TIME_ON_PAGE_1 = "Time on page 1";
    public static final String ATTR_TIME_ON_PAGE_2 = "Time on page 2";
    public static final String ATTR_TIME_ON_PAGE_3 = "Time on page 3";
    public static final String ATTR_TIME_ON_PAGE_4 = "Time on page 4";
    public static final String ATTR_TIME_ON_PAGE_5 = "Time on page 5";
    public static final String ATTR_PAGE_DEPTH = "Page depth";
    public static final String ATTR_CARD_FIRST_SIX = "cardFirstSix";
    public static final String ATTR_CARD_LAST_FOUR = "cardLastFour";
    /**
     * The card and site keys here use snake_case: "card_uuid" is distinct from ATTR_CARD_UUID
     * ("cardUuid"), and "site_uuid" is distinct from ATTR_SITE_UUID ("siteUuid").
     */
    public static final String ATTR_CARD_UUIDS = "card_uuids";
    public static final String ATTR_CARD_NEW_UUID = "card_uuid";
    public static final String ATTR_NEW_SITE_UUID = "site_uuid";
    public static final String ATTR_HEADING_TEXT = "heading_text";
    public static final String ATTR_TEXT_ABOVE_CTA = "text_above_CTA";
    public static final String ATTR_CTA_TEXT = "cta_text";
    public static final String ATTR_CIRCLE_K_PROMPT_SHOWN = "CircleKPromptShown";
    /**
     * "buttonSelected" is named alongside EV_CLICKED_BOTTOM_NAV and the VAL_BOTTOMBAR_TAP_ values,
     * some of which contain spaces ("cash back", "earn more").
     */
    public static final String ATTR_BOTTOM_BAR_BUTTON_SELECTED = "buttonSelected";
    public static final String ATTR_HUBVIEW_MAP_WIDTH = "mapFragmentWidth";
    public static final String ATTR_HUBVIEW_MAP_LENGTH = "mapFragmentLength";
    public static final String ATTR_HUBVIEW_MAP_PINS_OVERLAPPING = "numberOfPinsOverlapping";
    /**
     * Values placed among the attribute keys. VAL_SUCCESS and VAL_FAILURE are a pair, and
     * VAL_FAILED ("failed") in the values group is a different string from "failure".
     */
    static final String VAL_BACKGROUND = "background";
    static final String VAL_FOREGROUND = "foreground";
    public static final String VAL_SUCCESS = "success";
    static final String VAL_FAILURE = "failure";
    /**
     * Yes and No each come in two cases: "No"/"NO" and "Yes"/"YES". These are four distinct
     * values, so choose the constant that matches the case expected.
     */
    static final String VAL_NO = "No";
    static final String VAL_NO_UPCASE = "NO";
    static final String VAL_YES = "Yes";
    static final String VAL_YES_UPCASE = "YES";
    static final String VAL_TINY_RECEIPT = "tiny_receipt";
    /**
     * ATTR_CAMERA and VAL_CAMERA both hold "camera", so the same text is used as a key and as a
     * value.
     */
    static final String ATTR_CAMERA = "camera";
    static final String VAL_ORIGINAL = "original";
    public static final String ATTR_PERMISSION = "permission";
    static final String ATTR_IMAGE_SIZE = "image_size";
    static final String VAL_COLD = "cold";
    static final String ATTR_WITHDRAWN_AMOUNT = "withdrawn_amount";
    static final String ATTR_DETAIL_OFFER_VIEW_SOURCE = "detail_offer_view_source";
    public static final String ATTR_DISCOVERY_V2 = "discovery2Version";
    /**
     * The three discovery view values share the "discovery_" prefix and "_view" suffix. Only the
     * middle word, list, map or mid, tells them apart.
     */
    public static final String DISCOVERY_LIST_VIEW = "discovery_list_view";
    public static final String DISCOVERY_MAP_VIEW = "discovery_map_view";
    public static final String DISCOVERY_MID_VIEW = "discovery_mid_view";
    public static final String ATTR_RESULT = "result";
    public static final String ATTR_OFFER_SITE_NAME = "offer_site_name";
    public static final String ATTR_CARD_UUID = "cardUuid";
    public static final String ATTR_CASHBACK_OFFER_AMOUNT = "cashbackOfferAmount";
    public static final String ATTR_BONUS_TYPE = "Bonus_type";
    public static final String ATTR_MESSAGE_TEXT = "message_text";
    public static final String ATTR_PRE_POPULATED_PROMO_CODE = "prepopulated_promo_code";
    public static final String ATTR_CREDIT_OFFER_AMOUNT = "creditOfferAmount";
    public static final String ATTR_USER_CREDIT_BALANCE_AT_SITE = "userCreditBalanceAtSite";
    public static final String ATTR_ACTION = "action";
    /**
     * The ATTR_NEW_ keys are snake_case forms of existing camelCase keys: "payment_method_uuid"
     * versus "paymentMethodUuid", "offer_category" versus "offerCategory", and "offer_uuid" versus
     * "offerUuid". Each pair is two different keys.
     */
    public static final String ATTR_NEW_PAYMENT_METHOD_UUID = "payment_method_uuid";
    public static final String ATTR_NEW_OFFER_CATEGORY = "offer_category";
    public static final String ATTR_NEW_OFFER_UUID = "offer_uuid";
    /**
     * The first two earnings keys are snake_case, while "earningType" is camelCase and singular,
     * so the three do not share a prefix.
     */
    public static final String ATTR_EARNINGS_FORMAT = "earnings_format";
    public static final String ATTR_EARNINGS_AMOUNT = "earnings_amount";
    public static final String ATTR_EARNING_TYPE = "earningType";
    public static final String ATTR_CARDS_AVAILABLE = "cards_available";
    static final String ATTR_DISCOVERY_2_VERSION = "discovery2Version";
    public static final String ATTR_OFFER_DOLLARS_PER_GALLON = "offer_dollars_per_gallon";
    public static final String ATTR_OFFER_BASKET_PERCENT = "offer_basket_percent";
    /**
     * "total" is a generic value with no offer or basket prefix, unlike the identifier that holds
     * it.
     */
    public static final String ATTR_OFFER_BASKET_PERCENT_TOTAL = "total";
    public static final String ATTR_CASHBACK_OFFER_PERCENT = "cashback_offer_percent";
    /**
     * The screen and CTA keys are snake_case. "primary_cta_state_android" is a separate key from
     * "primary_cta_state", not a variant of the same one.
     */
    public static final String ATTR_SCREEN = "screen";
    public static final String ATTR_SCREEN_TEXT = "screen_text";
    public static final String ATTR_SCREEN_WHERE_SHOWN = "screen_where_shown";
    public static final String ATTR_SECONDARY_CTA_TEXT = "secondary_cta_text";
    public static final String ATTR_PRIMARY_CTA_TEXT = "primary_cta_text";
    public static final String ATTR_PRIMARY_CTA_STATE = "primary_cta_state";
    public static final String ATTR_PRIMARY_CTA_STATE_ANDROID = "primary_cta_state_android";
    public static final String ATTR_TEXT = "text";
    public static final String ATTR_OFFER_UNDERLINE_STATUS = "offer_status";
    public static final String ATTR_HAS_VERIFY_CTA = "has_verify_cta";
    public static final String ATTR_HAS_SKIP_ACTION = "has_skip_action";
    public static final String ATTR_HAS_EXIT_ACTION = "has_exit_action";
    public static final String ATTR_HAS_DIGITAL_PAYMENT_CTA = "has_digital_payment_cta";
    /**
     * Grocery cashback bucket keys: each names a range of width 5 from 1 to 50, plus "50+" as the
     * top bucket. The boundaries exist only in the text, and this class does no bucketing.
     */
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_1_5 = "numCashbackGroceryOffers1_5";
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_6_10 = "numCashbackGroceryOffers6_10";
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_11_15 = "numCashbackGroceryOffers11_15";
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_16_20 = "numCashbackGroceryOffers16_20";
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_21_25 = "numCashbackGroceryOffers21_25";
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_26_30 = "numCashbackGroceryOffers26_30";
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_31_35 = "numCashbackGroceryOffers31_35";
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_36_40 = "numCashbackGroceryOffers36_40";
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_41_45 = "numCashbackGroceryOffers41_45";
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_46_50 = "numCashbackGroceryOffers46_50";
    public static final String ATTR_NUM_CASHBACK_GROCERY_OFFERS_50_PLUS = "numCashbackGroceryOffers50+";
    /**
     * The restaurant buckets repeat the grocery ranges with "Restaurant" in place of "Grocery".
     */
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_1_5 = "numCashbackRestaurantOffers1_5";
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_6_10 = "numCashbackRestaurantOffers6_10";
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_11_15 = "numCashbackRestaurantOffers11_15";
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_16_20 = "numCashbackRestaurantOffers16_20";
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_21_25 = "numCashbackRestaurantOffers21_25";;
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_26_30 = "numCashbackRestaurantOffers26_30";
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_31_35 = "numCashbackRestaurantOffers31_35";;
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_36_40 = "numCashbackRestaurantOffers36_40";
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_41_45 = "numCashbackRestaurantOffers41_45";
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_46_50 = "numCashbackRestaurantOffers46_50";
    public static final String ATTR_NUM_CASHBACK_RESTAURANT_OFFERS_50_PLUS = "numCashbackRestaurantOffers50+";
    /**
     * The gas buckets omit "Gas" from their text ("numCashbackOffers1_3") and use narrower ranges:
     * 1 to 3, 4 to 6, 7 to 10, 11 to 15, 16 to 20, then "20+".
     */
    public static final String ATTR_NUM_CASHBACK_GAS_OFFERS_1_3 = "numCashbackOffers1_3";
    public static final String ATTR_NUM_CASHBACK_GAS_OFFERS_4_6 = "numCashbackOffers4_6";
    public static final String ATTR_NUM_CASHBACK_GAS_OFFERS_7_10 = "numCashbackOffers7_10";
    public static final String ATTR_NUM_CASHBACK_GAS_OFFERS_11_15 = "numCashbackOffers11_15";
    public static final String ATTR_NUM_CASHBACK_GAS_OFFERS_16_20 = "numCashbackOffers16_20";
    public static final String ATTR_NUM_CASHBACK_GAS_OFFERS_20_PLUS = "numCashbackOffers20+";
    /**
     * These bucket keys all begin with the text of ATTR_NUM_OFFERS ("numOffers"), so a prefix
     * match on that key also picks up every bucket.
     */
    public static final String ATTR_NUM_OFFERS_0_01 = "numOffers_0_01";
    public static final String ATTR_NUM_OFFERS_01_1 = "numOffers_01_1";
    public static final String ATTR_NUM_OFFERS_1_2 = "numOffers_1_2";
    public static final String ATTR_NUM_OFFERS_2_3 = "numOffers_2_3";
    public static final String ATTR_NUM_OFFERS_3_5 = "numOffers_3_5";
    public static final String ATTR_NUM_OFFERS_5_10 = "numOffers_5_10";
    public static final String ATTR_NUM_OFFERS_10_PLUS = "numOffers_10+";
    /**
     * The net-price buckets step by 25 from 201 to 350, as written in their text, with an open top
     * bucket "351+".
     */
    public static final String ATTR_NUM_OFFERS_NET_PRICE_0_200 = "numOffersNetPrice0_2";
    public static final String ATTR_NUM_OFFERS_NET_PRICE_201_225 = "numOffersNetPrice201_225";
    public static final String ATTR_NUM_OFFERS_NET_PRICE_226_250 = "numOffersNetPrice226_250";
    public static final String ATTR_NUM_OFFERS_NET_PRICE_251_275 = "numOffersNetPrice251_275";
    public static final String ATTR_NUM_OFFERS_NET_PRICE_276_300 = "numOffersNetPrice276_300";
    public static final String ATTR_NUM_OFFERS_NET_PRICE_301_325 = "numOffersNetPrice301_325";
    public static final String ATTR_NUM_OFFERS_NET_PRICE_326_350 = "numOffersNetPrice326_350";
    public static final String ATTR_NUM_OFFERS_NET_PRICE_351_PLUS = "numOffersNetPrice351+";
    /**
     * The credit-offer buckets widen from 10 to 20 near the top, ending with "numCreditOffers50+".
     */
    public static final String ATTR_NUM_CREDIT_OFFERS_1_10 = "numCreditOffers1_10";
    public static final String ATTR_NUM_CREDIT_OFFERS_10_20 = "numCreditOffers10_20";
    public static final String ATTR_NUM_CREDIT_OFFERS_20_30 = "numCreditOffers20_30";
    public static final String ATTR_NUM_CREDIT_OFFERS_30_50 = "numCreditOffers30_50";
    public static final String ATTR_NUM_CREDIT_OFFERS_50_PLUS = "numCreditOffers50+";
    static final String ATTR_FROM_CAROUSEL = "fromCarousel";
    public static final String ATTR_FROM_WEB_ACQ = "fromWebAcq";
    public static final String ATTR_CARD_SELECTED = "cardSelected";
    /**
     * The map-view aggregate keys all start with "mapView". Only the territory key is
     * package-private, so it is the only one classes outside this package cannot read.
     */
    static final String ATTR_MAP_VIEW_TERRITORY = "mapViewTerritory";
    public static final String ATTR_MAP_VIEW_AVERAGE_CASHBACK_OFFER = "mapViewAverageCashbackOffer";
    public static final String ATTR_MAP_VIEW_AVERAGE_CREDIT_OFFER = "mapViewAverageCreditOffer";
    public static final String ATTR_MAP_VIEW_AVERAGE_STATION_DISTANCE = "mapViewAverageStationDistance";
    public static final String ATTR_MAP_VIEW_MIN_STATION_DISTANCE = "mapViewMinStationDistance";
    public static final String ATTR_MAP_VIEW_NUM_OFFERS = "mapViewNumOffers";
    public static final String ATTR_MAP_VIEW_STATIONS_PER_SQUARE_MILE = "mapViewStationsPerSquareMile";
    public static final String ATTR_LOGGED_OUT_VIA = "via";
    static final String ATTR_CONTEXT = "context";
    static final String ATTR_DESCRIPTION = "description";
    static final String ATTR_DISPLAY_NAME = "displayName";
    static final String ATTR_DURATION = "duration";
    static final String ATTR_METHOD_OF_ENTRY = "MethodOfEntry";
    static final String ATTR_MS_TO_LOAD = "msToLoad";
    /**
     * The in-app prompt keys use generic text: "title" and "subText", "CTAButtonText" shared with
     * the billboard key, and "source" shared with ATTR_SOURCE.
     */
    public static final String ATTR_IN_APP_PROMPT_TITLE = "title";
    public static final String ATTR_IN_APP_PROMPT_SUB_TEXT = "subText";
    public static final String ATTR_IN_APP_PROMPT_CTA_BUTTON_TEXT = "CTAButtonText";
    public static final String ATTR_IN_APP_PROMPT_SOURCE_SCREEN = "source";
    public static final String ATTR_RECEIPT_TYPE = "receiptType";
    public static final String ATTR_SECONDS_SINCE_CLAIM = "secondsSinceClaim";
    public static final String ATTR_SIGN_UP_OR_SIGN_IN = "signup_or_signin";
    public static final String ATTR_SV_TEMPLATE_ID = "svTemplateId";
    /**
     * "Result" is capitalized and differs from ATTR_RESULT ("result"). The three
     * VAL_TAP_CUSTOMER_OR_USER_RESTAURANT_CTA_RESULT_ values are named for it, one containing a
     * space ("Restaurant Owner").
     */
    public static final String ATTR_TAP_CUSTOMER_OR_USER_RESTAURANT_CTA_RESULT = "Result";
    public static final String ATTR_TRANSACT_FLOW = "transact_flow";
    public static final String ATTR_TUTORIAL_EXPERIENCE = "tutorial_experience";
    public static final String ATTR_TUTORIAL_SOURCE = "tutorial_source";
    public static final String ATTR_VARIANT = "variant";

    // Values
    static final String VAL_AUTO = "auto";
    /**
     * VAL_POSITIVE and VAL_NEGATIVE are a pair of lower-case values, with VAL_DEEPLINK between
     * them.
     */
    static final String VAL_POSITIVE = "positive";
    static final String VAL_DEEPLINK = "deeplink";
    static final String VAL_NEGATIVE = "negative";
    /**
     * The two logout reasons contain spaces and a hyphen ("Forced Log Out", "Opt-In Log Out"). By
     * name they go under ATTR_LOGGED_OUT_VIA.
     */
    public static final String VAL_LOGGED_OUT_FORCE = "Forced Log Out";
    public static final String VAL_LOGGED_OUT_OPT_IN = "Opt-In Log Out";
    public static final String VAL_SELECT_DEFAULT_GAS_TYPE_BANNER = "select_default_gas_type_banner";
    static final String VAL_EXCEPTION = "exception";
    /**
     * Three layout values. Their identifiers tie them to a variant key, but nothing in this class
     * enforces which key they are used with.
     */
    public static final String VAL_VARIANT_FULL_SCREEN = "full_screen";
    public static final String VAL_VARIANT_BOTTOM_SHEET = "bottom_sheet";
    public static final String VAL_VARIANT_HUB_VIEW_NESTED = "hub_view_nested";
    public static final String VAL_USER_LOCATION = "userLocation";
    public static final String VAL_USER_PAN = "userPan";
    /**
     * "Apps Menu" contains a space and capitals, unlike VAL_IN_APP ("in-app") and the other
     * lower-case values nearby.
     */
    static final String VAL_APPS_MENU = "Apps Menu";
    /**
     * Despite its ATTR_ prefix this constant holds a value, "check-in", which sits beside
     * ATTR_TYPE_UPLOAD_RECEIPT's "upload receipt".
     */
    public static final String ATTR_TYPE_CHECK_IN = "check-in";
    static final String VAL_IN_APP = "in-app";
    static final String VAL_LOCATION = "location";
    static final String VAL_SEARCH = "search";
    static final String VAL_NETWORK_ISSUE_MESSAGE_NO_CONNECTION = "NoNetworkConnection";
    public static final String VAL_BONUS_TYPE_CPG = "cpg";
    /**
     * The error-type values are CamelCase. VAL_ERROR_TYPE_NETWORK_OFFER_UNAVAILABLE holds
     * "OfferUnavailable" without "Network".
     */
    public static final String VAL_ERROR_TYPE_NETWORK_UNAVAILABLE = "NetworkUnavailable";
    public static final String VAL_ERROR_TYPE_SOMETHING_WENT_WRONG = "SomethingWentWrong";
    public static final String VAL_ERROR_TYPE_NETWORK_OFFER_UNAVAILABLE = "OfferUnavailable";
    public static final String VAL_TAP_CUSTOMER_OR_USER_RESTAURANT_CTA_RESULT_CUSTOMER = "Customer";
    public static final String VAL_TAP_CUSTOMER_OR_USER_RESTAURANT_CTA_RESULT_RESTAURANT_OWNER = "Restaurant Owner";
    public static final String VAL_TAP_CUSTOMER_OR_USER_RESTAURANT_CTA_RESULT_CANCEL = "Cancel";
    /**
     * The bottom-bar values are lower case, two with spaces ("cash back", "earn more").
     * VAL_BOTTOMBAR_TAP_DISCOVERY_OFFERS holds only "discovery".
     */
    public static final String VAL_BOTTOMBAR_TAP_DISCOVERY_OFFERS = "discovery";
    public static final String VAL_BOTTOMBAR_TAP_CASHBACK = "cash back";
    public static final String VAL_BOTTOMBAR_TAP_OFFERS = "offers";
    public static final String VAL_BOTTOMBAR_TAP_EARN_MORE = "earn more";
    /**
     * Two entry-point values equal event names: "DetailOfferView" matches EV_DETAIL_OFFER_VIEW and
     * "Hubview" matches EV_HUBVIEW. The other four are plain CamelCase labels.
     */
    public static final String VAL_ADD_CARD_PROMPT_ENTRY_POINT_OFFER_DETAILS = "DetailOfferView";
    public static final String VAL_ADD_CARD_PROMPT_ENTRY_POINT_REVIEW_AND_PAY = "ReviewAndPay";
    public static final String VAL_ADD_CARD_PROMPT_ENTRY_POINT_MOMENT_SCREEN = "MomentScreen";
    public static final String VAL_ADD_CARD_PROMPT_ENTRY_POINT_DEEP_LINK = "DeepLink";
    public static final String VAL_ADD_CARD_PROMPT_ENTRY_POINT_WALLET ="Wallet";
    public static final String VAL_ADD_CARD_PROMPT_ENTRY_POINT_HUBVIEW ="Hubview";
    /**
     * The two onboarding values are CamelCase and differ only in their first word, "Streamlined"
     * or "Legacy".
     */
    public static final String VAL_STREAMLINED_ONBOARDING = "StreamlinedOnboarding";
    public static final String VAL_LEGACY_ONBOARDING = "LegacyOnboarding";
    public static final String VAL_PAY_DETAIL_OFFER_VIEW = "pay_detail_offer_view";
    public static final String VAL_OFFER_CLAIM = "offer_claim";
    public static final String VAL_CAMERA = "camera";
    public static final String VAL_GALLERY = "gallery";
    /**
     * "failed" is different from VAL_FAILURE ("failure") in the attribute group. The two are not
     * interchangeable.
     */
    static final String VAL_FAILED = "failed";
    public static final String VAL_UNKNOWN = "unknown";
    public static final String VAL_CASH_OUT = "cash_out";
    public static final String VAL_DOLLAR_AMOUNT = "dollar_amount";
    public static final String VAL_DECLINED = "declined";
    public static final String VAL_PERCENT_OFF = "percent_off";
    public static final String VAL_PROFILE = "profile";
    public static final String VAL_MOMENTS_SCREEN = "moments_screen";
    public static final String VAL_AUTHENTICATION_SCREEN = "authentication_screen";
    /**
     * Four sign-up and sign-in values: "sign_up" and "sign_in" behind the double-underscore
     * identifiers, and "signup" and "signin" behind the single-underscore ones. Choosing the wrong
     * identifier changes the recorded text.
     */
    public static final String VAL_SIGN__UP = "sign_up";
    public static final String VAL_SIGN__IN = "sign_in";
    public static final String VAL_SIGN_UP = "signup";
    public static final String VAL_SIGN_IN = "signin";
    /**
     * These two values are named for ATTR_AUTHENTICATOR or ATTR_IDENTITY_PROVIDER, but nothing in
     * this class links them.
     */
    public static final String VAL_COGNITO = "cognito";
    public static final String VAL_AUTH0 = "auth0";
    /**
     * Despite its ATTR_ prefix and place among the values, this constant holds the snake_case key
     * "is_user_at_site".
     */
    public static final String ATTR_IS_USER_AT_SITE = "is_user_at_site";
    public static final String VAL_ADD_PAYMENT_METHOD = "add_payment_method";
    public static final String VAL_UPSIDE = "upside";

    /**
     * The constructor is private, so no code outside this class can call it, and the throw stops
     * even reflective construction. Together with abstract, this keeps the class a holder of
     * static fields only.
     */
    private AnalyticConstant(){
        throw new IllegalStateException("Utility class.");
    }
}
