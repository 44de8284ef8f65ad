/*
 * Defines the closed set of privacy-screen analytics events, each a singleton that pairs one event
 * name with a fixed property map built from PrivacyDataInfoAnalyticsConstants. Callers pick an
 * object and pass it to PrivacyDataInfoAnalyticsTracker.track, which forwards the name and
 * properties unchanged. Because the class is sealed, a when over it can cover every case without
 * an else branch.
 */
package com.rallara.consumer.android.profile.privacy.data.analytics

import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.ATTR_CTA_TEXT
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.ATTR_LABEL
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.CLOSE_ACCOUNT_AND_DELETE_DATA_LABEL
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.EV_DATA_AND_PRIVACY_BACK_TAPPED
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.EV_DATA_AND_PRIVACY_CLOSE_ACCOUNT_TAPPED
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.EV_DATA_AND_PRIVACY_RECEIVE_DATA_REQUEST_TAPPED
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.EV_DATA_AND_PRIVACY_SCREEN_VIEWED
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.EV_DATA_AND_PRIVACY_SEE_COLLECTED_DATA_TAPPED
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.EV_PROFILE_DATA_REQUEST_TAPPED
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.EV_SUBMIT_PRIVACY_REQUEST_SCREEN_VIEWED
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.EV_SUBMIT_PRIVACY_REQUEST_SUBMIT_TAPPED
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.REQUEST_TO_RECEIVE_YOUR_DATA_LABEL
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.SEE_WHAT_DATA_IS_COLLECTED_LABEL
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.SUBMIT_DATA_REQUEST_LABEL
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsConstants.SUBMIT_REQUEST_CTA_TEXT

/**
 * name is the event string sent as is. properties defaults to an empty map, so events that pass
 * only a name report no attributes. The map is typed Map<String, Any>, but every value set here is
 * a String.
 */
sealed class PrivacyDataInfoAnalyticsEvent(
    val name: String,
    val properties: Map<String, Any> = emptyMap()
) {
    /**
     * Each subclass is a data object, so it has one shared instance, equals only itself and prints
     * its own name through toString. Its property map is built once, when the object is first
     * initialized.
     */
    data object ProfileDataRequestTapped : PrivacyDataInfoAnalyticsEvent(
        name = EV_PROFILE_DATA_REQUEST_TAPPED,
        properties = mapOf(ATTR_LABEL to SUBMIT_DATA_REQUEST_LABEL)
    )

    /**
     * Screen views carry no properties and rely on the empty-map default.
     */
    data object SubmitPrivacyRequestScreenViewed : PrivacyDataInfoAnalyticsEvent(
        name = EV_SUBMIT_PRIVACY_REQUEST_SCREEN_VIEWED,
    )

    /**
     * Tap events record the text the user tapped: this one under cta_text as {"cta_text" to
     * "Submit request"}, the others under label.
     */
    data object SubmitPrivacyRequestSubmitTapped : PrivacyDataInfoAnalyticsEvent(
        name = EV_SUBMIT_PRIVACY_REQUEST_SUBMIT_TAPPED,
        properties = mapOf(ATTR_CTA_TEXT to SUBMIT_REQUEST_CTA_TEXT)
    )

    data object DataAndPrivacyScreenViewed : PrivacyDataInfoAnalyticsEvent(
        name = EV_DATA_AND_PRIVACY_SCREEN_VIEWED,
    )

    data object DataAndPrivacySeeCollectedDataTapped : PrivacyDataInfoAnalyticsEvent(
        name = EV_DATA_AND_PRIVACY_SEE_COLLECTED_DATA_TAPPED,
        properties = mapOf(ATTR_LABEL to SEE_WHAT_DATA_IS_COLLECTED_LABEL)
    )

    data object DataAndPrivacyReceiveDataRequestTapped : PrivacyDataInfoAnalyticsEvent(
        name = EV_DATA_AND_PRIVACY_RECEIVE_DATA_REQUEST_TAPPED,
        properties = mapOf(ATTR_LABEL to REQUEST_TO_RECEIVE_YOUR_DATA_LABEL)
    )

    data object DataAndPrivacyCloseAccountTapped : PrivacyDataInfoAnalyticsEvent(
        name = EV_DATA_AND_PRIVACY_CLOSE_ACCOUNT_TAPPED,
        properties = mapOf(ATTR_LABEL to CLOSE_ACCOUNT_AND_DELETE_DATA_LABEL)
    )

    /**
     * Back taps, like screen views, send only the event name.
     */
    data object DataAndPrivacyBackTapped : PrivacyDataInfoAnalyticsEvent(
        name = EV_DATA_AND_PRIVACY_BACK_TAPPED,
    )
}
