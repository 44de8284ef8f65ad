/*
 * Shared query parameter keys for deep links. DeepLink stores each incoming parameter under its
 * exact name, so these strings must match the URI spelling.
 */
package com.rallara.consumer.android.deep.link

const val DEEP_LINK_PROMO_CODE_PARAM = "promoCode"

const val DEEP_LINK_SITE_UUID_PARAM = "siteUuid"

const val DEEP_LINK_PARAMETER_OFFER_UUID = "offerUuid"

/**
 * Internal, so it is visible only inside this module.
 */
internal const val DEEP_LINK_PARAMETER_OFFER_CATEGORY = "offerCategory"

/**
 * The query key is the short cuid, not the constant name.
 */
const val DEEP_LINK_CASH_OUT_DESTINATION_UUID_PARAM = "cuid"

const val DEEP_LINK_CASH_OUT_DESTINATION_VERIFICATION_TOKEN_PARAM = "token"

const val DEEP_LINK_USER_ID_PARAM = "uid"

const val DEEP_LINK_MESSAGE_PARAM = "message"

const val DEEP_LINK_AUDIENCE_PARAM = "audience"

const val DEEP_LINK_SUCCESS_PARAM = "success"

const val DEEP_LINK_PRIVACY_TYPE_PARAM = "privacy_type"

const val DEEP_LINK_TICKET_NUMBER_PARAM = "ticket_number"

const val DEEP_LINK_RESPONSE_TYPE_PARAM = "response_type"

/**
 * An integer default value, not a parameter name.
 */
const val DEEP_LINK_CCPA_DEFAULT_TYPE_PARAM_INT = -1

const val REFERRAL_MIXPANEL_EVENTS_TRACKING_LOCATION_MIXPANEL_DEEPLINK = "mixpanel-deeplink"
