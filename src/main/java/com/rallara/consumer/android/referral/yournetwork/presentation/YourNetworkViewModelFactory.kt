/*
 * Builds YourNetworkViewModel by hand from the app-wide dependency provider. It wraps the
 * provider's repositories in the two use cases and passes them in with the shared analytics
 * tracker.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.referral.yournetwork.domain.GetInvitationWithMessageUseCase
import com.rallara.consumer.android.referral.yournetwork.domain.GetReferralNetworkDataUseCase

class YourNetworkViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, and every call returns a YourNetworkViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The provider is read on each create call, so each ViewModel instance gets newly built
        // use cases.
        val dependencyProvider: AppDependencyProvider = App.getAppDependencyProvider()
        val getReferralNetworkDataUseCase = GetReferralNetworkDataUseCase(
            referralNetworkRepository = dependencyProvider.referralNetworkRepository
        )
        val getInvitationUseCase = GetInvitationWithMessageUseCase(
            repository = dependencyProvider.invitationRepository,
            referralExperienceRepository = dependencyProvider.referralExperienceRepository
        )

        return YourNetworkViewModel(
            getReferralNetworkDataUseCase = getReferralNetworkDataUseCase,
            getInvitationUseCase = getInvitationUseCase,
            analyticsTracker = dependencyProvider.globalAnalyticTracker
        ) as T
    }
}
