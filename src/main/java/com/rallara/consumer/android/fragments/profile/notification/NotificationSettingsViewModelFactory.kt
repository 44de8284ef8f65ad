/*
 * Creates NotificationSettingsViewModel with the PrefsManager from App, whatever modelClass is
 * requested.
 */
package com.rallara.consumer.android.fragments.profile.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.app.App

class NotificationSettingsViewModelFactory : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so asking for another ViewModel class gets this one anyway.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotificationSettingsViewModel(App.getPrefsManager()) as T

}
