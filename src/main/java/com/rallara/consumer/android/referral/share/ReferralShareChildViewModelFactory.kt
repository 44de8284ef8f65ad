/*
 * Builds a ReferralShareChildViewModel with a new repository and the app-wide tracker, whatever
 * class is requested; the unchecked cast assumes callers request that view model.
 */
package com.rallara.consumer.android.referral.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.referral.ReferralProgramRepository

class ReferralShareChildViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReferralShareChildViewModel(
            ReferralProgramRepository(),
            App.getAppDependencyProvider().globalAnalyticTracker
        ) as T
    }
}
