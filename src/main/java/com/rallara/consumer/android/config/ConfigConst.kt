/*
 * Declares top-level compile-time constants in three groups: string keys that name feature flags,
 * string keys that name dynamic variables, and the fallback values paired with those variables.
 * Many flag keys have a matching variable key that differs only in the case of its first letter,
 * such as "InactiveGeofenceRadiusMeters" and "inactiveGeofenceRadiusMeters". Each default's Kotlin
 * type comes from its literal, so Int, Double, Boolean and String defaults sit side by side. Being
 * const val, every value is inlined wherever it is used, so the string or number, not the
 * constant's name, is what callers see.
 */
package com.rallara.consumer.android.config

// Feature Flag Keys
const val FEATURE_FLAG_ON_BOARDING_NOTIFICATION_CHANGES = "onboardingNotificationChanges-Android"
/**
 * Flag keys mix PascalCase and camelCase, and one above ends in "-Android". Each string must match
 * its flag's name exactly, character for character. Renaming a constant only changes source code,
 * but editing a string changes which flag is read.
 */
const val FEATURE_FLAG_SITE_TIME_TO_LIVE_AS_NEW = "SiteTimeToLiveAsNew"
/**
 * This key differs from DYNAMIC_VARIABLE_INACTIVE_GEOFENCE_RADIUS_METERS only by its capital first
 * letter. Because the two are distinct strings, passing one where the other is expected names a
 * different entry.
 */
const val FEATURE_FLAG_INACTIVE_GEOFENCE_RADIUS_METERS = "InactiveGeofenceRadiusMeters"
const val FEATURE_FLAG_NEW_SITES_BOUNDING_BOX_RADIUS = "NewSitesBoundingBoxRadius"
const val FEATURE_FLAG_NEW_LOGIN_EXPERIENCE = "NewLoginExperience"
const val FEATURE_FLAG_DAILY_MAXIMUM_NON_GAS_CLAIMED_PER_SITE = "DailyMaximumNonGasClaimedPerSite"
const val FEAUTRE_FLAG_DAILY_MAXIMUM_CLAIMED_PER_SITE = "DailyMaximumClaimedPerSite"
const val FEATURE_FLAG_GLOBAL_MAXIMUM_CLAIMED = "DailyGlobalMaximumClaimed"
const val FEATURE_FLAG_INACTIVE_USER_PUSH_NOTIFICATION_TEXT_MESSAGE =
    "InactiveUserPushNotificationTextMessage"
const val FEATURE_FLAG_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_COLD_START =
    "MinimumTimeLoadingScreenDisplayedColdStart"
const val FEATURE_FLAG_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_BACKGROUND =
    "MinimumTimeLoadingScreenDisplayedBackground"
const val FEATURE_FLAG_ACH_MIN_CASHOUT_THRESHOLD = "ACHMinCashoutThreshold"
const val FEATURE_FLAG_PAYPAL_MIN_CASHOUT_THRESHOLD = "PaypalMinCashoutThreshold"
const val FEATURE_FLAG_MAIL_CHECK_MIN_CASHOUT_THRESHOLD = "MailCheckMinCashoutThreshold"
const val FEATURE_FLAG_MAIL_CHECK_CASHOUT_FEE = "MailCheckCashoutFee"
const val FEATURE_FLAG_PAYPAL_CASHOUT_FEE = "PaypalCashoutFee"
const val FEATURE_FLAG_ACH_CASHOUT_FEE = "ACHCashoutFee"
const val FEATURE_FLAG_GROCERY_UPLOAD_RECEIPT_AID_ENABLED = "groceryUploadReceiptAidEnabled"
const val FEATURE_FLAG_MAX_PUSH_NOTIFICATIONS_PER_DAY = "MaximumPushNotificationsPerDay"
const val FEATURE_FLAG_MAX_NUMBER_OF_BANK_ACCOUNTS = "MaxNumberOfBankAccounts"
const val FEATURE_FLAG_SHOW_CHECK_OPTION_ON_CASHOUT_SCREEN = "showCheckOptionOnCashoutScreen"
const val FEATURE_FLAG_SHOW_ACH_OPTION_ON_CASHOUT_SCREEN = "showACHOptionOnCashoutScreen"
const val FEATURE_FLAG_POST_SIGN_UP_REFERRAL_CTA = "PostSignUpReferralCTA"
/**
 * The trailing 2 exists only in the constant name. The key itself is "shouldShowGiftCardCashout".
 */
const val FEATURE_FLAG_SHOULD_SHOW_GIFT_CARD_CASHOUT2 = "shouldShowGiftCardCashout"
const val FESTURE_FLAG_PERSONALIZED_OFFER_CONFIG = "PersonalizedOfferConfig"
const val FEATURE_FLAG_OFFER_GENERATION_CONFIG = "OfferGenerationConfig"
/**
 * The key "MVReceiptFlowV2" cannot be derived from the constant name. When tracing a flag from its
 * name, search for the string rather than guessing it.
 */
const val FEATURE_FLAG_RECEIPT_FLOW_V2_ENABLED = "MVReceiptFlowV2"
const val FEATURE_FLAG_PINS_VISIBILITY = "PinsVisibility"
const val FEATURE_FLAG_WALLET_SIZE_LIMIT = "WalletSizeLimit"
const val FEATURE_FLAG_BILLBOARD_LIST_APPEARANCE = "BillboardListAppearance"
const val FEATURE_FLAG_PRE_SIGNUP_ONBOARDING = "PreSignUpOnboardingTutorial"
const val FEATURE_FLAG_SHOULD_ALLOW_TAPS_ON_STATIC_STREET_VIEW = "shouldAllowTapsOnStaticStreetView"
const val FEATURE_FLAG_SHOULD_SHOW_APPEAL_ONLY_ON_COLD_BOOT = "shouldShowAppealOnlyOnColdBoot"
const val FEATURE_FLAG_CHECK_IN_GEOFENCE_RANGE = "CheckinGeofenceRange"
const val FEATURE_FLAG_HISTORY_NOT_LOADED_DELAY_UPON_OFFER_CLAIM =
    "HistoryNotLoadedDelayUponOfferClaim"
const val FEATURE_FLAG_REFERRAL_EXPERIENCE_CONFIG = "ReferralExperienceConfig"
const val FEATURE_FLAG_IS_MULTIVERTICAL_ENABLED = "isMultiverticalEnabled"
/**
 * This constant has no FEATURE_FLAG_ prefix, so a search for that prefix skips it even though it
 * sits among the flag keys.
 */
const val FEATURE_ORDER_OF_THE_VERTICALS_PILLS = "OrderOfTheVerticalPills"
const val FEATURE_FLAG_IS_WALLET_MANAGEMENT_ENABLED_FOR_RECEIPTLESS =
    "isWalletManagementEnabledForReceiptless"
const val FEATURE_FLAG_SHOW_RECEIPTLESS_TUTORIAL_OPT_OUT_OPTION_AB_TEST =
    "shouldShowReceiptlessTutorialOptOutOption"
const val FEATURE_FLAG_SHOW_RECEIPTLESS_RECEIPT_UPLOAD_OPTION_AB_TEST =
    "shouldShowReceiptlessReceiptUploadOption"
const val FEATURE_FLAG_RECEIPTLESS_IMPROVEMENTS_ENABLED = "ReceiptlessImprovements"
const val FEATURE_FLAG_SHOULD_CASHOUT_RATE_THUMBS = "CashoutRateThumbs"
const val FEATURE_FLAG_IS_FULL_OUTAGE_ACTIVATE = "isFullOutageActive"
const val FEATURE_FLAG_IS_FORCE_UPGRADE_ACTIVE = "isForceUpgradeActive"
const val FEATURE_FLAG_IS_NEW_HISTORY = "newHistoryView"
const val FEATURE_FLAG_SHOW_CARLIE_CCTA_FEATURE = "showCarlieCCTAFeature"
const val FEATURE_FLAG_REMINDER_FEATURE = "ReminderFeature"
const val FEATURE_FLAG_GENERIC_REFERRAL_IMAGE_THRESHOLD = "genericReferralImageThreashold"
const val FEATURE_FLAG_DAYS_FOR_HISTORY_VIEW_URGENCY = "HistoryViewUrgencyDays"
const val FEATURE_FLAG_SHOW_CASHOUT_AS_GIFT_CARDS = "shouldShowCashoutAsGiftCards"
const val FEATURE_FLAG_SHOULD_SHOW_LIST_VIEW_ON_FOOD_TAP = "shouldShowListViewOnFoodTap"
const val FEATURE_FLAG_SHOULD_DEAL_O_METER_VIEW_AB_TEST = "shouldShowDealometerView"
const val FEATURE_FLAG_SHOULD_INCLUDE_BONUS_INTO_OFFER = "shouldIncludeBonusIntoOffer"
const val FEATURE_FLAG_HIDE_RECEIPTLESS_ICON = "hideReceiptlessIcon"
const val FEATURE_FLAG_ACHIEVEMENTS_HEADER = "AchievementsHeader"
const val FEATURE_FLAG_MIN_APP_UNOPENED_DAYS = "MinimumAppUnopenedDays"

// Dynamic Variable Keys
const val DYNAMIC_VARIABLE_INACTIVE_GEOFENCE_RADIUS_METERS = "inactiveGeofenceRadiusMeters"
/**
 * Variable keys are mostly lowerCamelCase copies of the matching flag keys. Exceptions such as
 * "ScreenJSON", "AskingSpecificDayFlow" and the hyphenated location-prompt keys must be kept
 * exactly as written.
 */
const val DYNAMIC_VARIABLE_INACTIVE_USER_PUSH_NOTIFICATION_TEXT_MESSAGE =
    "inactiveUserPushNotificationTextMessage"
const val DYNAMIC_VARIABLE_MAIL_CHECK_MIN_CASHOUT_THRESHOLD =
    "mailCheckMinCashoutThreshold"
const val DYNAMIC_VARIABLE_PAYPAL_MIN_CASHOUT_THRESHOLD =
    "paypalMinCashoutThreshold"
const val DYNAMIC_VARIABLE_ACH_MIN_CASHOUT_THRESHOLD =
    "achMinCashoutThreshold"
const val DYNAMIC_VARIABLE_MAIL_CHECK_CASHOUT_FEE =
    "mailCheckCashoutFee"
const val DYNAMIC_VARIABLE_PAYPAL_CASHOUT_FEE =
    "paypalCashoutFee"
const val DYNAMIC_VARIABLE_ACH_CASHOUT_FEE =
    "achCashoutFee"
/**
 * No flag key in this group matches "screenDelay". This variable has no flag counterpart here.
 */
const val DYNAMIC_VARIABLE_SCREEN_DELAY = "screenDelay"
const val DYNAMIC_VARIABLE_NEW_SITES_BOUNDING_BOX_RADIUS = "newSitesBoundingBoxRadius"
const val DYNAMIC_VARIABLE_MAX_PUSH_NOTIFICATIONS_PER_DAY = "maxPushNotificationsPerDay"
const val DYNAMIC_VARIABLE_MAX_NUMBER_OF_BANK_ACCOUNTS = "maxNumberOfBankAccounts"
const val DYNAMIC_VARIABLE_SITE_TIME_TO_LIVE_AS_NEW = "siteTimeToLiveAsNew"
const val DYNAMIC_VARIABLE_SCREEN_JSON = "ScreenJSON"
/**
 * The four pill-position keys share one pattern, and their defaults are declared together further
 * down.
 */
const val DYNAMIC_VARIABLE_GAS_PILL_POSITION = "gasPillPosition"
const val DYNAMIC_VARIABLE_GROCERY_PILL_POSITION = "groceryPillPosition"
const val DYNAMIC_VARIABLE_RESTAURANT_PILL_POSITION = "restaurantPillPosition"
const val DYNAMIC_VARIABLE_C_STORE_PILL_POSITION = "cStorePillPosition"
const val DYNAMIC_VARIABLE_WALLET_SIZE_LIMIT = "walletSizeLimit"
const val DYNAMIC_VARIABLE_BILLBOARD_LIST_APPEARANCE = "billboardListAppearance"
const val DYNAMIC_VARIABLE_CHECK_IN_GEOFENCE_RANGE = "checkinGeofenceRange"
const val DYNAMIC_VARIABLE_HISTORY_NOT_LOADED_DELAY_UPON_OFFER_CLAIM =
    "historyNotLoadedDelayUponOfferClaim"
const val DYNAMIC_VARIABLE_REFERRAL_EXPERIENCE_CONFIG = "referralExperienceConfig"
/**
 * This key is the generic word "amount" rather than a name built from its flag, unlike most keys
 * here. Its default is GENERIC_REFERRAL_IMAGE_THRESHOLD_AMOUNT_DEFAULT.
 */
const val DYNAMIC_VARIABLE_GENERIC_REFERRAL_IMAGE_THRESHOLD_AMOUNT = "amount"
const val DYNAMIC_VARIABLE_DAYS_FOR_HISTORY_VIEW_URGENCY = "daysForHistoryViewUrgency"
/**
 * The location-prompt keys form three parallel sets: modal, full-screen takeover and background.
 * Each set has toggles for bullets, settings text, sell-your-info text and, for the first two, a
 * not-now button. The hyphens in these two keys are part of the strings.
 */
const val DYNAMIC_VARIABLE_LOCATION_PROMPT_MODAL = "locationPrompt-Modal"
const val DYNAMIC_VARIABLE_LOCATION_PROMPT_FS_TAKEOVER = "locationPrompt-FullScreenTakeOver"
const val DYNAMIC_VARIABLE_MODAL_LOCATION_PROMPT_SHOW_BULLETS = "modalLocationPromptShowBullets"
const val DYNAMIC_VARIABLE_MODAL_LOCATION_PROMPT_SHOW_SETTINGS_TEXT =
    "modalLocationPromptShowSettingsText"
const val DYNAMIC_VARIABLE_MODAL_LOCATION_PROMPT_DESC_TEXT =
    "modalLocationPromptDescriptionText"
const val DYNAMIC_VARIABLE_MODAL_LOCATION_PROMPT_SHOW_NOT_NOW =
    "modalLocationPromptShowNotNowButton"
const val DYNAMIC_VARIABLE_MODAL_LOCATION_PROMPT_SHOW_SELL_INFO_TEXT =
    "modalLocationPromptShowSellYourInfoText"
const val DYNAMIC_VARIABLE_FS_LOCATION_PROMPT_SHOW_BULLETS = "fullScreenLocationPromptShowBullets"
const val DYNAMIC_VARIABLE_FS_LOCATION_PROMPT_SHOW_SETTINGS_TEXT =
    "fullScreenLocationPromptShowSettingsText"
const val DYNAMIC_VARIABLE_FS_LOCATION_PROMPT_DESC_TEXT =
    "fullScreenLocationPromptDescriptionText"
const val DYNAMIC_VARIABLE_FS_LOCATION_PROMPT_SHOW_NOT_NOW =
    "fullScreenLocationPromptShowNotNowButton"
const val DYNAMIC_VARIABLE_FS_LOCATION_PROMPT_SHOW_SELL_INFO_TEXT =
    "fullScreenLocationPromptShowSellYourInfoText"
const val DYNAMIC_VARIABLE_BG_LOCATION_PROMPT = "backgroundLocationPrompt"
const val DYNAMIC_VARIABLE_BG_LOCATION_PROMPT_SHOW_BULLETS = "backgroundLocationPromptShowBullets"
const val DYNAMIC_VARIABLE_BG_LOCATION_PROMPT_TEXT = "backgroundLocationPromptText"
const val DYNAMIC_VARIABLE_BG_LOCATION_PROMPT_SHOW_SELL_INFO_TEXT =
    "backgroundLocationPromptShowSellYourInfoText"
const val DYNAMIC_VARIABLE_BG_LOCATION_PROMPT_SHOW_SETTINGS_TEXT =
    "backgroundLocationPromptShowSettingsText"
const val DYNAMIC_VARIABLE_MIXPANEL_DEBUG_MODE_ENABLED =
    "mixpanelDebugModeEnabled"
/**
 * The constant name says RECEIPTLESS but the key is "locationPromptEnabled". The key at
 * DYNAMIC_VARIABLE_LOCATION_PROMPT_ENABLED_ALL differs from it only by the "All" suffix.
 */
const val DYNAMIC_VARIABLE_RECEIPTLESS_LOCATION_PROMPT_ENABLED = "locationPromptEnabled"
const val DYNAMIC_VARIABLE_ASKING_SPECIFIC_DAY_FLOW = "AskingSpecificDayFlow"
const val DYNAMIC_VARIABLE_ASKING_EVERY_X_DAY_FLOW = "AskingEveryXDayFlow"
const val DYNAMIC_VARIABLE_BG_PROMPT_OCCURRENCE = "backgroundPromptOccurrence"
const val DYNAMIC_VARIABLE_LOCATION_PROMPT_ENABLED_ALL = "locationPromptEnabledAll"
const val DYNAMIC_VARIABLE_ACHIEVEMENTS_HEADER = "achievementsHeader"
const val DYNAMIC_VARIABLE_MIN_APP_UNOPENED_DAYS = "minAppUnopenedDays"
const val DYNAMIC_VARIABLE_OFFER_GENERATION_CONFIG = "offerGenerationConfig"
const val DYNAMIC_VARIABLE_PERSONALIZED_OFFER_CONFIG = "personalizedOfferConfig"


// Dynamic Variable Defaults
const val DYNAMIC_VARIABLE_MAX_NUMBER_OF_BANK_ACCOUNTS_DEFAULT = 5
/**
 * Each default's type is inferred from its literal. Here 1 is an Int, so rewriting it as 1.0 would
 * turn it into a Double and break callers that expect an Int.
 */
const val DYNAMIC_VARIABLE_MAX_PUSH_NOTIFICATIONS_PER_DAY_DEFAULT = 1
/**
 * The trailing .0 makes this a Double, unlike the bank-account and push-count defaults above,
 * which are Ints.
 */
const val DYNAMIC_VARIABLE_NEW_SITES_BOUNDING_BOX_RADIUS_DEFAULT = 8.0
const val DYNAMIC_VARIABLE_MAIL_CHECK_MIN_CASHOUT_THRESHOLD_DEFAULT =
    50.0
/**
 * The cashout minimums are 50.0 for mail check, 10.0 for ACH and 15.0 for PayPal. These defaults
 * appear in a different order from their keys above.
 */
const val DYNAMIC_VARIABLE_ACH_MIN_CASHOUT_THRESHOLD_DEFAULT =
    10.0
const val DYNAMIC_VARIABLE_PAYPAL_MIN_CASHOUT_THRESHOLD_DEFAULT =
    15.0
const val DYNAMIC_VARIABLE_MAIL_CHECK_CASHOUT_FEE_DEFAULT =
    1.0
/**
 * All three cashout fee defaults are the same Double, 1.0.
 */
const val DYNAMIC_VARIABLE_PAYPAL_CASHOUT_FEE_DEFAULT =
    1.0
const val DYNAMIC_VARIABLE_ACH_CASHOUT_FEE_DEFAULT =
    1.0
const val DYNAMIC_VARIABLE_SITE_TIME_TO_LIVE_AS_NEW_DEFAULT = 30
const val GENERIC_REFERRAL_IMAGE_THRESHOLD_AMOUNT_DEFAULT = 10.0
/**
 * "$25" stays literal text because a Kotlin string template needs an identifier or a brace after
 * the dollar sign, and a digit is neither. Putting a letter right after the $ would turn it into a
 * template. The double-brace placeholders are plain characters that Kotlin does not expand.
 */
const val DYNAMIC_VARIABLE_INACTIVE_USER_PUSH_NOTIFICATION_TEXT_MESSAGE_DEFAULT =
    "Need gas? Get up to $25¢/gal cash back {{distance}} mi away at {{gas_station_name}}."

/**
 * The gas, restaurant and grocery defaults take the distinct positions 1, 2 and 3. The c-store
 * default, -1 on the line below, lies outside that sequence.
 */
const val DYNAMIC_VARIABLE_RESTAURANT_PILL_POSITION_DEFAULT = 2
const val DYNAMIC_VARIABLE_GAS_PILL_POSITION_DEFAULT = 1
const val DYNAMIC_VARIABLE_GROCERY_PILL_POSITION_DEFAULT = 3
const val DYNAMIC_VARIABLE_C_STORE_PILL_POSITION_DEFAULT = -1
const val DYNAMIC_VARIABLE_WALLET_SIZE_LIMIT_DEFAULT = 20
const val DYNAMIC_VARIABLE_HISTORY_NOT_LOADED_DELAY_UPON_OFFER_CLAIM_DEFAULT =2.0
const val DYNAMIC_VARIABLE_REFERRAL_EXPERIENCE_CONFIG_DEFAULT = ""
/**
 * Every location-prompt Boolean default from here down is false, except the two "enabled" defaults
 * declared as true further on.
 */
const val DYNAMIC_VARIABLE_LOCATION_PROMPT_MODAL_DEFAULT = false
const val DYNAMIC_VARIABLE_LOCATION_PROMPT_FS_TAKEOVER_DEFAULT = false
const val DYNAMIC_VARIABLE_MODAL_LOCATION_PROMPT_SHOW_BULLETS_DEFAULT = false
const val DYNAMIC_VARIABLE_MODAL_LOCATION_PROMPT_SHOW_SETTINGS_TEXT_DEFAULT = false
/**
 * This default's name uses NT_NOW while its key constant uses NOT_NOW. When pairing a key with its
 * default, search for both spellings.
 */
const val DYNAMIC_VARIABLE_MODAL_LOCATION_PROMPT_SHOW_NT_NOW_DEFAULT = false
const val DYNAMIC_VARIABLE_MODAL_LOCATION_PROMPT_SHOW_SELL_INFO_TEXT_DEFAULT = false
const val DYNAMIC_VARIABLE_FS_LOCATION_PROMPT_SHOW_BULLETS_DEFAULT = false
const val DYNAMIC_VARIABLE_FS_LOCATION_PROMPT_SHOW_SETTINGS_TEXT_DEFAULT = false
const val DYNAMIC_VARIABLE_FS_LOCATION_PROMPT_SHOW_NT_NOW_DEFAULT = false
const val DYNAMIC_VARIABLE_FS_LOCATION_PROMPT_SHOW_SELL_INFO_TEXT_DEFAULT = false
const val DYNAMIC_VARIABLE_BG_LOCATION_PROMPT_DEFAULT = false
const val DYNAMIC_VARIABLE_BG_LOCATION_PROMPT_SHOW_BULLETS_DEFAULT = false
const val DYNAMIC_VARIABLE_BG_LOCATION_PROMPT_SHOW_SETTINGS_TEXT_DEFAULT = false
const val DYNAMIC_VARIABLE_BG_LOCATION_PROMPT_SHOW_SELL_INFO_TEXT_DEFAULT = false
/**
 * This is one of the two location-prompt defaults that are true. The other is
 * DYNAMIC_VARIABLE_LOCATION_PROMPT_ENABLED_ALL_DEFAULT.
 */
const val DYNAMIC_VARIABLE_RECEIPTLESS_LOCATION_PROMPT_ENABLED_DEFAULT = true
const val DYNAMIC_VARIABLE_ASKING_SPECIFIC_DAY_FLOW_DEFAULT = false
const val DYNAMIC_VARIABLE_ASKING_EVERY_X_DAY_FLOW_DEFAULT = false
const val DYNAMIC_VARIABLE_LOCATION_PROMPT_ENABLED_ALL_DEFAULT = true
const val DYNAMIC_VARIABLE_BG_PROMPT_OCCURRENCE_DEFAULT = 0
const val DYNAMIC_VARIABLE_MIN_APP_UNOPENED_DAYS_DEFAULT = 14
/**
 * This key is declared among the defaults, directly beside its own Double default of 1.0.
 */
const val DYNAMIC_VARIABLE_PINS_OVERLAPPING_PERCENTAGE = "pinsOverlappingPercentage"
const val DYNAMIC_VARIABLE_PINS_OVERLAPPING_PERCENTAGE_DEFAULT = 1.0
const val DYNAMIC_VARIABLE_ACHIEVEMENTS_HEADER_DEFAULT = "For every friend you get"

/**
 * This default and the one on the next line have no DYNAMIC_VARIABLE_ prefix, just like
 * GENERIC_REFERRAL_IMAGE_THRESHOLD_AMOUNT_DEFAULT. They pair with the keys
 * "daysForHistoryViewUrgency" and "checkinGeofenceRange", so a search for the prefix misses them.
 */
const val DAYS_FOR_HISTORY_VIEW_URGENCY_DEFAULT = 20
const val CHECK_IN_GEOFENCE_RANGE_DEFAULT = 150.0
/**
 * The claim-limit keys and their Int defaults are grouped here. The defaults are 1 per site for
 * non-gas, 2 per site overall and 5 globally.
 */
const val DYNAMIC_VARIABLE_DAILY_MAXIMUM_NON_GAS_CLAIMED_PER_SITE = "dailyMaximumNonGasClaimedPerSite"
const val DYNAMIC_VARIABLE_DAILY_MAXIMUM_CLAIMED_PER_SITE = "dailyMaximumClaimedPerSite"
const val DYNAMIC_VARIABLE_GLOBAL_MAXIMUM_CLAIMED = "globalMaximumClaimed"
const val DYNAMIC_VARIABLE_DAILY_MAXIMUM_NON_GAS_CLAIMED_PER_SITE_DEFAULT = 1
const val DYNAMIC_VARIABLE_DAILY_MAXIMUM_CLAIMED_PER_SITE_DEFAULT = 2
const val DYNAMIC_VARIABLE_GLOBAL_MAXIMUM_CLAIMED_DEFAULT = 5
/**
 * The loading-screen minimums are Doubles, 5.0 for a cold start and 2.0 for the background case.
 * The code here does not state their unit.
 */
const val DYNAMIC_VARIABLE_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_COLD_START = "minimumTimeLoadingScreenDisplayedColdStart"
const val DYNAMIC_VARIABLE_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_COLD_START_DEFAULT = 5.0
const val DYNAMIC_VARIABLE_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_BACKGROUND = "minimumTimeLoadingScreenDisplayedBackground"
const val DYNAMIC_VARIABLE_MINIMUM_TIME_LOADING_SCREEN_DISPLAYED_BACKGROUND_DEFAULT = 2.0


/**
 * These two config defaults are String-typed, like the referral experience config default.
 */
const val DYNAMIC_VARIABLE_OFFER_GENERATION_CONFIG_DEFAULT = ""
const val DYNAMIC_VARIABLE_PERSONALIZED_OFFER_CONFIG_DEFAULT = ""


/**
 * These three strings are the values defined here for the billboard list appearance variable.
 */
const val BILLBOARD_LIST_APPEARANCE_LIST_WHEN_FIRST_LOADED = "listWhenFirstLoaded"
const val BILLBOARD_LIST_APPEARANCE_GAS_VERTICAL_LIST = "gasVerticalList"
const val BILLBOARD_LIST_APPEARANCE_LIST_WHEN_FIRST_LOADED_AND_GAS_VERTICAL =
    "listWhenFirstLoadedAndGasVertical"
/**
 * A const val may refer to another const, so this default is inlined as
 * "listWhenFirstLoadedAndGasVertical". Editing
 * BILLBOARD_LIST_APPEARANCE_LIST_WHEN_FIRST_LOADED_AND_GAS_VERTICAL changes this default too.
 */
const val DYNAMIC_VARIABLE_BILLBOARD_LIST_APPEARANCE_DEFAULT =
    BILLBOARD_LIST_APPEARANCE_LIST_WHEN_FIRST_LOADED_AND_GAS_VERTICAL
