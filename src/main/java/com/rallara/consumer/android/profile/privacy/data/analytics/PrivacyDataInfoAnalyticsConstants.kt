/*
 * Holds the string constants for privacy-screen analytics: event names in a fixed "screen -
 * element - action" style, the property keys attached to them, and the label and CTA values stored
 * under those keys. PrivacyDataInfoAnalyticsEvent combines them into its fixed events, and as
 * const vals they are inlined at compile time wherever they are used.
 */
package com.rallara.consumer.android.profile.privacy.data.analytics

object PrivacyDataInfoAnalyticsConstants {
    // eventName / labels
    const val EV_PROFILE_DATA_REQUEST_TAPPED = "profile - data_request - tapped"
    const val EV_SUBMIT_PRIVACY_REQUEST_SCREEN_VIEWED = "submit_privacy_request - screen - viewed"
    const val EV_SUBMIT_PRIVACY_REQUEST_SUBMIT_TAPPED = "submit_privacy_request - submit - tapped"
    const val EV_DATA_AND_PRIVACY_SCREEN_VIEWED = "data_and_privacy - screen - viewed"
    const val EV_DATA_AND_PRIVACY_SEE_COLLECTED_DATA_TAPPED =
        "data_and_privacy - see_collected_data - tapped"
    const val EV_DATA_AND_PRIVACY_RECEIVE_DATA_REQUEST_TAPPED =
        "data_and_privacy - receive_data_request - tapped"
    const val EV_DATA_AND_PRIVACY_CLOSE_ACCOUNT_TAPPED =
        "data_and_privacy - close_account - tapped"
    const val EV_DATA_AND_PRIVACY_BACK_TAPPED = "data_and_privacy - back - tapped"
    /**
     * Property keys: each event puts at most one of these into its properties map, with a value
     * from the sections below.
     */
    const val ATTR_LABEL = "label"
    const val ATTR_CTA_TEXT = "cta_text"

    // label
    const val SUBMIT_DATA_REQUEST_LABEL = "Submit a data request"
    const val SEE_WHAT_DATA_IS_COLLECTED_LABEL = "See what data is collected"
    const val REQUEST_TO_RECEIVE_YOUR_DATA_LABEL = "Request to receive your data"
    const val CLOSE_ACCOUNT_AND_DELETE_DATA_LABEL = "Close account and delete data"

    //cta_text
    const val SUBMIT_REQUEST_CTA_TEXT = "Submit request"
}
