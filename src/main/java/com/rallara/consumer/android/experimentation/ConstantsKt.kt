/*
 * Holds the string keys for looking up feature flags and dynamic variables, along with typed
 * default values for many of them. Every member is a top-level const val, so each is a
 * compile-time constant of type String, Boolean, Int, Long or Double. Its value is copied into
 * every Kotlin or Java site that reads it, so changing a value means rebuilding the code that uses
 * it. The JvmName annotation names the Java class holding these members ConstantsKt, so Java
 * callers write ConstantsKt.FEATURE_FLAG_MIXPANEL; without it the class would take the file's name
 * plus Kt, giving ConstantsKtKt. Nothing here checks that keys are unique, or that a flag key and
 * the dynamic variable key with the matching name agree.
 */
@file:JvmName("ConstantsKt")

package com.rallara.consumer.android.experimentation

/**
 * The key strings mix styles (camel case with either first-letter case, snake case, hyphenated
 * words), and a String differs if any letter's case differs, so each key is distinct only exactly
 * as written.
 */
const val FEATURE_FLAG_D2_AUTO_SEARCH = "AutoSearchOnMapPan"

// Feature Flag keys
const val FEATURE_FLAG_COGNITO_AUTHENTICATION = "cognito_authentication"
const val FEATURE_FLAG_HISTORY_TANKS = "history_tanks"
const val FEATURE_FLAG_GROCERY_FILTER_DISCOVERY = "d2_hide_grocery_filter"
const val FEATURE_FLAG_WALLET_SIZE_LIMIT = "WalletSizeLimit"
const val FEATURE_FLAG_HTTP_INTERCEPTORS = "http_interceptors"
const val FEATURE_FLAG_ENHANCED_ONBOARDING = "enhanced_onboarding"
const val FEATURE_FLAG_EMBEDDED_ONBOARDING = "embedded_onboarding"
const val FEATURE_FLAG_DIGITAL_WALLET = "digital_wallet"
const val FEATURE_FLAG_PAY_GIFT_CARD_POLLING = "pay_gift_card_polling"
const val FEATURE_FLAG_UI_REBRAND = "ui_rebrand"
const val FEATURE_FLAG_YELP_RATING = "yelp_rating"
const val FEATURE_FLAG_PINS_VISIBILITY = "PinsVisibility"
const val FEATURE_FLAG_ACHIEVEMENTS_HEADER = "AchievementsHeader"

const val FEATURE_SHOW_PROMO_AND_GAS_SELECTION_ONBOARDING_SCREEN_TEXT = "showPromoAndGasSelectionOnboardingScreen"
const val FEATURE_ORDER_OF_THE_VERTICALS_PILLS = "OrderOfTheVerticalPills"
const val FEATURE_FLAG_NEW_SITES_BOUNDING_BOX_RADIUS = "NewSitesBoundingBoxRadius"

const val FEATURE_FLAG_MIN_APP_UNOPENED_DAYS = "MinimumAppUnopenedDays"
const val FEATURE_FLAG_MIXPANEL = "mixpanel"
const val FEATURE_FLAG_IS_FORCE_UPGRADE_ACTIVE = "isForceUpgradeActive"
const val FEATURE_FLAG_IS_FULL_OUTAGE_ACTIVATE = "isFullOutageActive"
const val FEATURE_FLAG_USER_STREAKS = "user_streaks"
const val FEATURE_FLAG_PROMO_SCREEN = "promoscreen"
const val FEATURE_FLAG_SITE_TIME_TO_LIVE_AS_NEW = "SiteTimeToLiveAsNew"
const val FEATURE_FLAG_SHOULD_ALLOW_TAPS_ON_STATIC_STREET_VIEW = "shouldAllowTapsOnStaticStreetView"
const val FEATURE_FLAG_CHECK_IN_GEOFENCE_RANGE = "CheckinGeofenceRange"
const val FEATURE_FLAG_INACTIVE_GEOFENCE_RADIUS_METERS = "InactiveGeofenceRadiusMeters"
const val FEATURE_FLAG_DISCOVERY_OFFER_IMPRESSIONS = "Discovery-2_0-Offer-Impressions-Analytics"
const val FEATURE_FLAG_DISCOVERY_MAP_VARS = "discovery2_mapvars"
const val FEATURE_FLAG_SHOW_NOTIFICATIONS_PROMPT = "show_notifications_prompt"
const val FEATURE_FLAG_SHOW_RECEIPTLESS_TUTORIAL_OPT_OUT_OPTION_AB_TEST = "shouldShowReceiptlessTutorialOptOutOption"

const val FEATURE_FLAG_AUTH0 = "Auth0-Universal-Login"
const val FEATURE_FLAG_ALLOW_LOCATION_ENHANCEMENT = "allow_location_enhancement"

// Dynamic variable keys
const val DYNAMIC_VARIABLE_IS_OUTAGE_ERROR_INTERCEPTION_ENABLED = "isOutageErrorInterceptionEnabled"
const val DYNAMIC_VARIABLE_CASH_OUT_ENABLED = "CashOutEnabled"
const val DYNAMIC_VARIABLE_ASKING_EVERY_X_DAY_FLOW = "AskingEveryXDayFlow"
/**
 * The two ASKING defaults are Booleans paired by name with String keys, so a default's type is set
 * by its literal and not by its key.
 */
const val DYNAMIC_VARIABLE_ASKING_EVERY_X_DAY_FLOW_DEFAULT = false
const val DYNAMIC_VARIABLE_ASKING_SPECIFIC_DAY_FLOW = "AskingSpecificDayFlow"
const val DYNAMIC_VARIABLE_ASKING_SPECIFIC_DAY_FLOW_DEFAULT = false
const val DYNAMIC_VARIABLE_LOCATION_BODY = "LocationBody"
const val DYNAMIC_VARIABLE_LOCATION_TITLE = "LocationTitle"
const val DYNAMIC_VARIABLE_LOCATION_CTA = "LocationCTA"
const val DYNAMIC_VARIABLE_NOTIFICATIONS_BODY = "NotificationsBody"
const val DYNAMIC_VARIABLE_NOTIFICATIONS_TITLE = "NotificationsTitle"
const val DYNAMIC_VARIABLE_NOTIFICATIONS_CTA = "NotificationsCTA"
const val DYNAMIC_VARIABLE_IS_EARN_FLOW_ENABLED = "EarnFlowEnabled"
const val DYNAMIC_VARIABLE_IS_PAY_TRANSACT_FLOW_ENABLED = "PayTransactFlow"
const val DYNAMIC_VARIABLE_IS_INCREMENTAL_TRANSACT_FLOW_ENABLED = "IncrementalTransactFlow"
const val DYNAMIC_VARIABLE_GLOBAL_MAXIMUM_CLAIMED = "globalMaximumClaimed"
/**
 * Defaults written without a decimal point, such as 5 and 2 here, are Int, while those written 1.0
 * or 15.0 are Double. Adding or dropping a decimal point changes the constant's type and breaks
 * callers typed against it.
 */
const val DYNAMIC_VARIABLE_GLOBAL_MAXIMUM_CLAIMED_DEFAULT = 5
const val DYNAMIC_VARIABLE_DAILY_MAXIMUM_CLAIMED_PER_SITE = "dailyMaximumClaimedPerSite"
const val DYNAMIC_VARIABLE_DAILY_MAXIMUM_CLAIMED_PER_SITE_DEFAULT = 2
const val DYNAMIC_VARIABLE_PAYPAL_CASHOUT_FEE = "paypalCashoutFee"
/**
 * The three cashout fee defaults are each 1.0 but are separate constants, so editing one leaves
 * the other two at 1.0.
 */
const val DYNAMIC_VARIABLE_PAYPAL_CASHOUT_FEE_DEFAULT = 1.0
const val DYNAMIC_VARIABLE_MAIL_CHECK_CASHOUT_FEE = "mailCheckCashoutFee"
const val DYNAMIC_VARIABLE_MAIL_CHECK_CASHOUT_FEE_DEFAULT = 1.0
const val DYNAMIC_VARIABLE_ACH_CASHOUT_FEE = "achCashoutFee"
const val DYNAMIC_VARIABLE_ACH_CASHOUT_FEE_DEFAULT = 1.0
const val DYNAMIC_VARIABLE_PAYPAL_MIN_CASHOUT_THRESHOLD = "paypalMinCashoutThreshold"
/**
 * The minimum thresholds differ per method: 15.0 for PayPal, 50.0 for mailed check and 10.0 for
 * ACH, all Double.
 */
const val DYNAMIC_VARIABLE_PAYPAL_MIN_CASHOUT_THRESHOLD_DEFAULT = 15.0
const val DYNAMIC_VARIABLE_MAIL_CHECK_MIN_CASHOUT_THRESHOLD = "mailCheckMinCashoutThreshold"
const val DYNAMIC_VARIABLE_MAIL_CHECK_MIN_CASHOUT_THRESHOLD_DEFAULT = 50.0
const val DYNAMIC_VARIABLE_ACH_MIN_CASHOUT_THRESHOLD = "achMinCashoutThreshold"
const val DYNAMIC_VARIABLE_ACH_MIN_CASHOUT_THRESHOLD_DEFAULT = 10.0
const val DYNAMIC_VARIABLE_PROFILE_ENABLED = "ProfileEnabled"
const val DYNAMIC_VARIABLE_CLAIMED_OFFERS_ENABLED = "ClaimedOffersEnabled"
const val DYNAMIC_VARIABLE_DAILY_MAXIMUM_NON_GAS_CLAIMED_PER_SITE = "dailyMaximumNonGasClaimedPerSite"
const val DYNAMIC_VARIABLE_DAILY_MAXIMUM_NON_GAS_CLAIMED_PER_SITE_DEFAULT = 1
const val DYNAMIC_VARIABLE_PERSONALIZED_OFFER_CONFIG = "personalizedOfferConfig"
const val DYNAMIC_VARIABLE_PERSONALIZED_OFFER_CONFIG_DEFAULT = ""
const val DYNAMIC_VARIABLE_REFERRAL_EXPERIENCE_CONFIG_DEFAULT = "ref_exp_15_15_1_.5"
const val DYNAMIC_VARIABLE_GENERIC_REFERRAL_IMAGE_THRESHOLD_AMOUNT = "amount"
const val GENERIC_REFERRAL_IMAGE_THRESHOLD_AMOUNT_DEFAULT = 10.0
/**
 * This key is the text of FEATURE_FLAG_AUTH0 with "Enabled" appended, so the two are different
 * Strings and each must be edited on its own.
 */
const val DYNAMIC_VARIABLE_AUTH0_ENABLED = "Auth0-Universal-LoginEnabled"
const val DYNAMIC_VARIABLE_AUTH0_LOGIN_SCREEN_VARIATION = "LoginScreenVariation"

const val DYNAMIC_VARIABLE_AUTH0_SIGN_OUT_PROMPT_ENABLED = "isSignOutPromptEnabled"
const val DYNAMIC_VARIABLE_HISTORY_NOT_LOADED_DELAY_UPON_OFFER_CLAIM_DEFAULT = 2.0
/**
 * Differs from FEATURE_FLAG_ACHIEVEMENTS_HEADER's text "AchievementsHeader" only in the case of
 * its first letter.
 */
const val DYNAMIC_VARIABLE_ACHIEVEMENTS_HEADER = "achievementsHeader"

/**
 * Feature Flag keys for Mixpanel - dynamic variables
 */
const val DYNAMIC_VARIABLE_IS_MIXPANEL_ENABLED = "is_mixpanel_enabled"
const val DYNAMIC_VARIABLE_MIXPANEL_DEBUG_MODE_ENABLED = "mixpanelDebugModeEnabled"

const val FEATURE_FLAG_MAX_PUSH_NOTIFICATIONS_PER_DAY = "MaximumPushNotificationsPerDay"
const val FEATURE_FLAG_HIDE_OFFER_CTAS = "HideOfferCTAs"

const val FEATURE_FLAG_POST_SIGN_UP_REFERRAL_CTA = "PostSignUpReferralCTA"
const val FEATURE_FLAG_GENERIC_REFERRAL_IMAGE_THRESHOLD = "genericReferralImageThreashold"

/**
 * Int defaults: 14 for unopened days, 1 for pushes per day, 30 for time to live as new. 8.0, for
 * the bounding box radius, is the only Double of the four.
 */
const val DYNAMIC_VARIABLE_MIN_APP_UNOPENED_DAYS_DEFAULT = 14
const val DYNAMIC_VARIABLE_MAX_PUSH_NOTIFICATIONS_PER_DAY_DEFAULT = 1
const val DYNAMIC_VARIABLE_SITE_TIME_TO_LIVE_AS_NEW_DEFAULT = 30
const val DYNAMIC_VARIABLE_NEW_SITES_BOUNDING_BOX_RADIUS_DEFAULT = 8.0

/**
 * "walletSizeLimit" differs from FEATURE_FLAG_WALLET_SIZE_LIMIT's "WalletSizeLimit" only in
 * first-letter case; its default of 20 is an Int.
 */
const val DYNAMIC_VARIABLE_WALLET_SIZE_LIMIT = "walletSizeLimit"
const val DYNAMIC_VARIABLE_WALLET_SIZE_LIMIT_DEFAULT = 20

const val DYNAMIC_USER_STREAKS_WITH_PROGRESS_BAR = "show_progress_bar_on_listview"
const val DYNAMIC_USER_STREAKS_WITH_FLAME = "show_flame_on_footer"

const val FEATURE_FLAG_REMINDER_FEATURE = "ReminderFeature"

/**
 * Inferred as Boolean from the literal false.
 */
const val IN_APP_PROMPTS_DEFAULT_VALUE = false

const val FEATURE_FLAG_SHOW_CASHOUT_AS_GIFT_CARDS = "shouldShowCashoutAsGiftCards"
const val FEATURE_FLAG_SHOW_CHECK_OPTION_ON_CASHOUT_SCREEN = "showCheckOptionOnCashoutScreen"

const val DYNAMIC_VARIABLE_MAX_NUMBER_OF_BANK_ACCOUNTS = "maxNumberOfBankAccounts"
const val DYNAMIC_VARIABLE_MAX_NUMBER_OF_BANK_ACCOUNTS_DEFAULT = 5

const val FEATURE_FLAG_MAX_NUMBER_OF_BANK_ACCOUNTS = "MaxNumberOfBankAccounts"
/**
 * These flag keys are the cashout dynamic variable keys with a capitalised start:
 * "paypalCashoutFee" becomes "PaypalCashoutFee". The ACH pair differs in three letters
 * ("achCashoutFee" against "ACHCashoutFee"). Each is a separate String.
 */
const val FEATURE_FLAG_PAYPAL_CASHOUT_FEE = "PaypalCashoutFee"

const val FEATURE_FLAG_PAYPAL_MIN_CASHOUT_THRESHOLD = "PaypalMinCashoutThreshold"
const val FEATURE_FLAG_MAIL_CHECK_CASHOUT_FEE = "MailCheckCashoutFee"
const val FEATURE_FLAG_MAIL_CHECK_MIN_CASHOUT_THRESHOLD = "MailCheckMinCashoutThreshold"
const val FEATURE_FLAG_ACH_CASHOUT_FEE = "ACHCashoutFee"
const val FEATURE_FLAG_ACH_MIN_CASHOUT_THRESHOLD = "ACHMinCashoutThreshold"

const val FESTURE_FLAG_PERSONALIZED_OFFER_CONFIG = "PersonalizedOfferConfig"

const val FEAUTRE_FLAG_DAILY_MAXIMUM_CLAIMED_PER_SITE = "DailyMaximumClaimedPerSite"
const val FEATURE_FLAG_DAILY_MAXIMUM_NON_GAS_CLAIMED_PER_SITE = "DailyMaximumNonGasClaimedPerSite"
/**
 * The text "DailyGlobalMaximumClaimed" is not a case variant of
 * DYNAMIC_VARIABLE_GLOBAL_MAXIMUM_CLAIMED's "globalMaximumClaimed", so these two keys match by
 * constant name only.
 */
const val FEATURE_FLAG_GLOBAL_MAXIMUM_CLAIMED = "DailyGlobalMaximumClaimed"

const val CHECK_IN_TIMEOUT_SECONDS_PARAM = "CHECK_IN_TIMEOUT_SECONDS"
/**
 * 20L * 60 evaluates to 1,200 seconds, or 20 minutes. The L suffix makes the product a Long, so
 * readers receive a Long rather than an Int.
 */
const val DEFAULT_CHECKIN_EXPIRY_TIMEOUT_SECONDS = 20L * 60
/**
 * 4L * 60 * 60 evaluates to 14,400 seconds, or four hours. The grocery and restaurant defaults are
 * equal but separate, so changing one leaves the other at 14,400.
 */
const val DEFAULT_GROCERY_CHECKIN_EXPIRY_TIMEOUT_SECONDS = 4L * 60 * 60
const val DEFAULT_RESTAURANT_CHECKIN_EXPIRY_TIMEOUT_SECONDS = 4L * 60 * 60

const val FEATURE_FLAG_PRE_SIGNUP_ONBOARDING = "PreSignUpOnboardingTutorial"

const val DYNAMIC_VARIABLE_IS_STREAMLINED_ONBOARDING_ENABLED = "isStreamlinedOnboardingEnabled"

const val FEATURE_FLAG_STREAMLINED_ONBOARDING = "StreamlinedOnboardingFlow"

const val DYNAMIC_VARIABLE_SCREEN_JSON = "ScreenJSON"
const val DYNAMIC_VARIABLE_SCREEN_DELAY = "screenDelay"

const val FEATURE_FLAG_SHOW_CARLIE_CCTA_FEATURE = "showCarlieCCTAFeature"
/**
 * "defaultPromoCode" is also the value of DYNAMIC_VARIABLE_ONBOARDING_APPLY_DEFAULT_PROMO_CODE.
 * The two constants are equal Strings, but editing one does not update the other.
 */
const val DYNAMIC_VARIABLE_ONBOARDING_INCENTIVE_PROMO_DEFAULT_PROMO_CODE = "defaultPromoCode"

// Promo screen texts
const val DYNAMIC_VARIABLE_PROMO_BAR_TEXT = "promoBarText"
const val DYNAMIC_VARIABLE_PROMO_CODE_SCREEN_DESCRIPTION_TEXT = "promoCodeScreenDescription"
const val DYNAMIC_VARIABLE_PROMO_CODE_SCREEN_TITLE_TEXT = "promoCodeScreenTitle"
const val DYNAMIC_VARIABLE_UPLOAD_RECEIPT_CTA_TEXT = "uploadReceiptCtaText"
const val DYNAMIC_VARIABLE_OFFER_DETAILS_PAYMENT_SELECTION_STATE_CTA_TEXT = "ctaText"

const val DYNAMIC_VARIABLE_CHANGE_PAYMENT_METHOD_CTA_TEXT = "changePaymentMethodCtaText"
const val DYNAMIC_VARIABLE_DID_YOU_USE_GOOGLE_PAY_TEXT = "didYouUseGooglePayText"

/**
 * These four keys are FEATURE_FLAG keys from higher up with the first letter lowered, for example
 * "CheckinGeofenceRange" becomes "checkinGeofenceRange". Each is a separate String, so renaming
 * one leaves its partner as it was.
 */
const val DYNAMIC_VARIABLE_NEW_SITES_BOUNDING_BOX_RADIUS = "newSitesBoundingBoxRadius"
const val DYNAMIC_VARIABLE_INACTIVE_GEOFENCE_RADIUS_METERS = "inactiveGeofenceRadiusMeters"
const val DYNAMIC_VARIABLE_SITE_TIME_TO_LIVE_AS_NEW = "siteTimeToLiveAsNew"
const val DYNAMIC_VARIABLE_CHECK_IN_GEOFENCE_RANGE = "checkinGeofenceRange"
const val DYNAMIC_VARIABLE_IS_IMPROVED_FLOW_ENABLED = "isImprovedFlowEnabled"

/**
 * Unlike the pairs above, these keys are not case variants of their flag partners:
 * "maxPushNotificationsPerDay" against "MaximumPushNotificationsPerDay", and "minAppUnopenedDays"
 * against "MinimumAppUnopenedDays".
 */
const val DYNAMIC_VARIABLE_MAX_PUSH_NOTIFICATIONS_PER_DAY = "maxPushNotificationsPerDay"
const val DYNAMIC_VARIABLE_MIN_APP_UNOPENED_DAYS = "minAppUnopenedDays"
const val DYNAMIC_VARIABLE_GROCERY_ENABLED = "grocery_enabled"
/**
 * Of the Boolean defaults declared here, this is the only one set to true.
 */
const val DYNAMIC_VARIABLE_GROCERY_ENABLED_DEFAULT = true

const val FEATURE_FLAG_DISCOVERY_INITIAL_STATE = "discovery_initial_state"
const val DYNAMIC_VARIABLE_DISCOVERY_INITIAL_STATE = "DiscoveryInitialState"
/**
 * A plain String default, unlike the key strings "discovery_initial_state" and
 * "DiscoveryInitialState" above it, which differ from each other in both case and separators.
 */
const val DYNAMIC_VARIABLE_DISCOVERY_INITIAL_STATE_DEFAULT = "MID_VIEW"

// Map search delay after a position change
const val DYNAMIC_VARIABLE_SEARCH_WAIT_DURATION_ON_POSITION_CHANGE_MS = "searchWaitDurationOnPositionChangeMilliseconds"
/**
 * An Int of 0; by the constant's name the unit is milliseconds.
 */
const val DEFAULT_SEARCH_WAIT_DURATION_ON_POSITION_CHANGE_MS = 0

// Offer impressions
const val DYNAMIC_VARIABLE_IMPRESSIONS_LINGER_TIME_MS = "Linger-Time-ms"
/**
 * An Int of 200, milliseconds by name; unlike the Double defaults, it takes no fraction.
 */
const val DYNAMIC_VARIABLE_IMPRESSIONS_LINGER_TIME_MS_DEFAULT = 200

// Map pins
const val DYNAMIC_VARIABLE_PINS_OVERLAPPING_PERCENTAGE = "pinsOverlappingPercentage"
/**
 * Written 1.0, so the type is Double even though the value is whole.
 */
const val DYNAMIC_VARIABLE_PINS_OVERLAPPING_PERCENTAGE_DEFAULT = 1.0

// C-Store pill position
const val DYNAMIC_VARIABLE_C_STORE_PILL_POSITION = "cStorePillPosition"
/**
 * The four pill position defaults are Ints: gas 1, restaurant 2, grocery 3 and C-Store -1, the
 * only negative one. They are separate constants, so nothing here keeps them distinct from one
 * another.
 */
const val DYNAMIC_VARIABLE_C_STORE_PILL_POSITION_DEFAULT = -1
// Restaurant pill position
const val DYNAMIC_VARIABLE_RESTAURANT_PILL_POSITION = "restaurantPillPosition"
const val DYNAMIC_VARIABLE_RESTAURANT_PILL_POSITION_DEFAULT = 2
// Gas pill position
const val DYNAMIC_VARIABLE_GAS_PILL_POSITION = "gasPillPosition"
const val DYNAMIC_VARIABLE_GAS_PILL_POSITION_DEFAULT = 1
// Grocery pill position
const val DYNAMIC_VARIABLE_GROCERY_PILL_POSITION = "groceryPillPosition"
const val DYNAMIC_VARIABLE_GROCERY_PILL_POSITION_DEFAULT = 3

const val FEATURE_FLAG_ONBOARDING_PERMISSION_SHEETS = "onboardingPermissionSheets"
const val DYNAMIC_VARIABLE_SHOW_ONBOARDING_NOTIFICATION_PERMISSION = "showOnboardingNotificationPermission"

const val FEATURE_FLAG_USE_NEW_PROMO_SCREEN_IN_PROFILE = "useNewPromoScreenInProfile"
const val DYNAMIC_VARIABLE_SHOW_AFTER_CLAIM = "show_after_claim"
const val DYNAMIC_VARIABLE_SHOW_ON_MOMENTS_SCREEN = "show_on_moments_screen"

// Map V2 feature flags
const val FEATURE_FLAG_MAP_V2_USER_EXPERIENCE = "MapV2UserExperience"
const val FEATURE_FLAG_SHOULD_DEAL_O_METER_VIEW_AB_TEST = "shouldShowDealometerView"
const val FEATURE_FLAT_PROMO_CODE_USER_EXPERIENCE = "FlatPromoCodeUserExperience"
const val DYNAMIC_VARIABLE_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_BACKGROUND = "minimumTimeLoadingScreenDisplayedBackground"
const val DYNAMIC_VARIABLE_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_COLD_START = "minimumTimeLoadingScreenDisplayedColdStart"
const val FEATURE_FLAG_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_COLD_START = "MinimumTimeLoadingScreenDisplayedColdStart"
/**
 * Both loading-screen defaults are Double (2.0 for background, 5.0 for cold start). Each has a
 * flag key and a dynamic variable key that differ only in the case of their first letter.
 */
const val DYNAMIC_VARIABLE_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_BACKGROUND_DEFAULT = 2.0
const val DYNAMIC_VARIABLE_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_COLD_START_DEFAULT = 5.0
const val FEATURE_FLAG_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_BACKGROUND = "MinimumTimeLoadingScreenDisplayedBackground"

// Bifurcation
const val DYNAMIC_VARIABLE_COGNITO_SHOW_BIFURCATING_LANDING_PAGE = "show_bifurcating_landing_page"
const val DYNAMIC_VARIABLE_COGNITO_SHOW_FACEBOOK_SIGNUP_CTA = "show_facebook_signup_cta"
/**
 * "landingPageBannerText" is also the value of
 * DYNAMIC_VARIABLE_ONBOARDING_APPLY_DEFAULT_PROMO_LANDING_PAGE_BANNER_TEXT further down, so two
 * constant names carry one String.
 */
const val DYNAMIC_VARIABLE_ONBOARDING_INCENTIVE_LANDING_PAGE_BANNER_TEXT = "landingPageBannerText"
const val DYNAMIC_VARIABLE_ONBOARDING_INCENTIVE_HOME_SNACKBAR_TEXT = "homeScreenSnackbarText"
const val DYNAMIC_VARIABLE_ONBOARDING_INCENTIVE_PROMO_CODE_BANNER_TITLE_TEXT = "promoCodeScreenBannerTitle"
const val DYNAMIC_VARIABLE_ONBOARDING_INCENTIVE_PROMO_CODE_BANNER_DESCRIPTION_TEXT = "promoCodeScreenBannerDescription"
const val FEATURE_FLAG_ONBOARDING_APPLY_DEFAULT_PROMO = "onboarding_apply_default_promo"
const val DYNAMIC_VARIABLE_ONBOARDING_APPLY_DEFAULT_PROMO_CODE = "defaultPromoCode"
const val DYNAMIC_VARIABLE_ONBOARDING_APPLY_DEFAULT_PROMO_LANDING_PAGE_BANNER_TEXT = "landingPageBannerText"

const val FEATURE_FLAG_ONBOARDING_INCENTIVE = "onboarding_incentive"
const val FEATURE_FLAG_ONBOARDING_INCENTIVE_SHOULD_CHANGE_PROMO_SCREENS_TEXTS = "shouldChangePromoScreenTexts"

// In App Enhancements
const val DYNAMIC_VARIABLE_DEFAULT_GAS_TYPE_BAR_TEXT = "defaultGasTypeBarText"
const val FEATURE_FLAG_IN_APP_PERMISSION_PROMPTS = "InAppPermissionPrompts"

// Auth0
const val DYNAMIC_VARIABLE_AUTH0_FORCED_LOGOUT = "Auth0-Forced-LogoutEnabled"
const val DYNAMIC_VARIABLE_AUTH0_EMAIL_VERIFICATION_ENABLED = "EmailVerificationEnabled"
const val DYNAMIC_VARIABLE_AUTH0_EMAIL_VERIFICATION_ENFORCED = "EmailVerificationEnforced"
const val DYNAMIC_VARIABLE_AUTH0_MFA_STEP_UP_ENABLED = "MFA-Step-UpEnabled"

// In-App Polling
const val DYNAMIC_VARIABLE_POLLING_NUM_RETRIES = "num_retries"
const val DYNAMIC_VARIABLE_POLLING_RETRY_DELAY_SECONDS = "retry_delay_seconds"
/**
 * Both Ints: 30 retries and a delay of 1 second. If every retry waited the full delay, these
 * defaults would add up to 30 seconds.
 */
const val DYNAMIC_VARIABLE_POLLING_NUM_RETRIES_DEFAULT = 30
const val DYNAMIC_VARIABLE_POLLING_RETRY_DELAY_SECONDS_DEFAULT = 1

// Offer Details Payment Selection State
const val FEATURE_FLAG_OFFER_DETAILS_PAYMENT_SELECTION_STATE = "offer_details_payment_selection_state"
const val DYNAMIC_VARIABLE_OFFER_DETAILS_PAYMENT_SELECTION_STATE_SHOULD_SHOW_MODAL_ON_START = "shouldShowModalOnStart"
const val DYNAMIC_VARIABLE_OFFER_DETAILS_PAYMENT_SELECTION_STATE_SHOULD_SHOW_SELECTION_DROPDOWN = "shouldShowSelectionDropdown"

/**
 * Billboard list appearance
 */
const val BILLBOARD_LIST_APPEARANCE_GAS_VERTICAL_LIST = "gasVerticalList"
const val BILLBOARD_LIST_APPEARANCE_LIST_WHEN_FIRST_LOADED = "listWhenFirstLoaded"
const val BILLBOARD_LIST_APPEARANCE_LIST_WHEN_FIRST_LOADED_AND_GAS_VERTICAL = "listWhenFirstLoadedAndGasVertical"
const val FEATURE_FLAG_BILLBOARD_LIST_APPEARANCE = "BillboardListAppearance"
const val DYNAMIC_VARIABLE_BILLBOARD_LIST_APPEARANCE = "billboardListAppearance"
/**
 * Initialised from another const val, which Kotlin allows because that value is itself a
 * compile-time constant. It resolves to "listWhenFirstLoadedAndGasVertical" and follows any edit
 * to that constant.
 */
const val DYNAMIC_VARIABLE_BILLBOARD_LIST_APPEARANCE_DEFAULT = BILLBOARD_LIST_APPEARANCE_LIST_WHEN_FIRST_LOADED_AND_GAS_VERTICAL

const val DYNAMIC_VARIABLE_DISABLED_CATEGORIES = "disabled_categories"
