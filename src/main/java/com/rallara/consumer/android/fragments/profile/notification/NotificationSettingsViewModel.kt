/*
 * Holds the on/off state of notification preferences for the settings screen, backed by
 * PrefsManager. Each LiveData is created as false and is then posted the stored value, so
 * observers first see false and then the saved setting. The setters write only to PrefsManager and
 * do not touch the LiveData, which keep the values read when the view model was built. One exposed
 * toggle combines two stored preferences.
 */
package com.rallara.consumer.android.fragments.profile.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.utils.managers.PrefsManager

class NotificationSettingsViewModel(val prefsManager: PrefsManager): ViewModel() {

    /**
     * postValue hands the value to the main thread later instead of setting it at once, so an
     * observer attached right away can see the initial false before the stored value arrives.
     */
    private val _claimedOffersSetting = MutableLiveData(false).apply {
        postValue(prefsManager.getNotificationSettingClaimedOffers())
    }
    val claimedOffersSetting: LiveData<Boolean> = _claimedOffersSetting

    private val _geoSetting = MutableLiveData(false).apply{
        postValue(prefsManager.getNotificationSettingGeo())
    }
    val geoSetting: LiveData<Boolean> = _geoSetting

    private val _mixPanelSetting = MutableLiveData(false).apply{
        postValue(prefsManager.getNotificationSettingMixpanel())
    }
    val mixPanelSetting: LiveData<Boolean> = _mixPanelSetting

    private val _earningsCashBackSetting = MutableLiveData(false).apply {
        // The toggle reads as on when either stored flag is on: offers true and referrals false
        // gives true.
        postValue(prefsManager.getNotificationSettingEarningsCashBackFromOffers() ||
                prefsManager.getNotificationSettingEarningsCashBackFromReferrals())
    }
    val earningsCashBackSetting: LiveData<Boolean> = _earningsCashBackSetting

    /**
     * Kept apart from the two flags above; the setter for the combined toggle leaves this
     * preference unchanged.
     */
    private val _earningsCashBackFromReferrerSetting = MutableLiveData(false).apply {
        postValue(prefsManager.getNotificationSettingEarningsCashBackFromReferrer())
    }
    val earningsCashBackFromReferrerSetting: LiveData<Boolean> = _earningsCashBackFromReferrerSetting

    /**
     * claimedOffersSetting is not updated, so it keeps reporting the value loaded at construction.
     */
    fun setClaimedOffersSetting(isEnabled: Boolean) {
        prefsManager.saveNotificationSettingClaimedOffers(isEnabled)
    }

    fun setEarningsCashBackFromReferrerSetting(isEnabled: Boolean) {
        prefsManager.saveNotificationSettingEarningsCashBackFromReferrer(isEnabled)
    }

    /**
     * Both flags get the same value, so after this call they agree and the combined reading equals
     * isEnabled.
     */
    fun setEarningsCashBackSetting(isEnabled: Boolean) {
        prefsManager.saveNotificationSettingEarningsCashBackFromOffers(isEnabled)
        prefsManager.saveNotificationSettingEarningsCashBackFromReferrals(isEnabled)
    }

    fun setGeoSetting(isEnabled: Boolean) {
        prefsManager.saveNotificationSettingGeo(isEnabled)
    }

    fun setMixPanelSetting(isEnabled: Boolean) {
        prefsManager.saveNotificationSettingMixpanel(isEnabled)
    }

}
