/*
 * Turns user actions on the privacy data info screen into an analytics event plus a navigation
 * event. Each click handler tracks first and then posts to one private SingleLiveEvent, which the
 * screen observes through a read-only LiveData. onScreenDisplayed only tracks and never navigates.
 */
package com.rallara.consumer.android.profile.privacy.data.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsEvent
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker
import com.rallara.consumer.android.profile.privacy.data.presentation.navigation.PrivacyDataInfoNavigationEvent

class PrivacyDataInfoViewModel(
    private val privacyDataInfoAnalyticsTracker: PrivacyDataInfoAnalyticsTracker,
) : ViewModel() {

    /**
     * The mutable source stays private, so only the handlers below can emit navigation events.
     */
    private val _navigationEventLiveData = SingleLiveEvent<PrivacyDataInfoNavigationEvent>()
    val navigationEventLiveData: LiveData<PrivacyDataInfoNavigationEvent> = _navigationEventLiveData

    fun onBackButtonClicked() {
        privacyDataInfoAnalyticsTracker.track(PrivacyDataInfoAnalyticsEvent.DataAndPrivacyBackTapped)
        // postValue hands the value to the main thread asynchronously, so these handlers can be
        // called from any thread.
        _navigationEventLiveData.postValue(PrivacyDataInfoNavigationEvent.Back)
    }

    fun onOpenCcpaSupportClicked(privacyType: CcpaPrivacyType) {
        (when (privacyType) {
            CcpaPrivacyType.DATA_REQUEST -> PrivacyDataInfoAnalyticsEvent.DataAndPrivacyReceiveDataRequestTapped
            CcpaPrivacyType.DATA_DELETION -> PrivacyDataInfoAnalyticsEvent.DataAndPrivacyCloseAccountTapped
            else -> null
        })?.let(privacyDataInfoAnalyticsTracker::track)
        _navigationEventLiveData.postValue(PrivacyDataInfoNavigationEvent.OpenCcpaSupport(privacyType))
    }

    fun onOpenDataAndSecurityButtonClicked() {
        privacyDataInfoAnalyticsTracker.track(PrivacyDataInfoAnalyticsEvent.DataAndPrivacySeeCollectedDataTapped)
        _navigationEventLiveData.postValue(PrivacyDataInfoNavigationEvent.OpenDataAndSecurity)
    }

    fun onScreenDisplayed() {
        privacyDataInfoAnalyticsTracker.track(PrivacyDataInfoAnalyticsEvent.DataAndPrivacyScreenViewed)
    }
}
