/*
 * Navigation requests for the privacy data info screen, posted by its view model and carried out
 * by the router.
 */
package com.rallara.consumer.android.profile.privacy.data.presentation.navigation

import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType

sealed interface PrivacyDataInfoNavigationEvent {

    data class OpenCcpaSupport(val preselectedPrivacyType: CcpaPrivacyType) : PrivacyDataInfoNavigationEvent

    data object OpenDataAndSecurity : PrivacyDataInfoNavigationEvent

    data object Back : PrivacyDataInfoNavigationEvent
}
