/*
 * Builds the eligibility view model from its two use cases. getViewModel takes them from the
 * app-wide dependency provider and scopes the model to the given activity. ViewModelProvider calls
 * create only when that activity has no instance yet, so repeated getViewModel calls on one
 * activity return the same model.
 */
package com.rallara.consumer.android.discover.presentation.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.discover.domain.usecase.DiscoverGetEligibilityUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverSaveDefaultEligibilityUseCase

class DiscoverEligibilityViewModelFactory(
    private val discoverGetEligibilityUseCase: DiscoverGetEligibilityUseCase,
    private val discoverSaveDefaultEligibilityUseCase: DiscoverSaveDefaultEligibilityUseCase,
) : ViewModelProvider.Factory {

    companion object {
        /**
         * JvmStatic lets Java callers reach getViewModel on the class itself, without going
         * through the companion instance.
         */
        @JvmStatic
        fun getViewModel(activity: FragmentActivity): DiscoverEligibilityViewModel {
            return ViewModelProvider(
                activity,
                DiscoverEligibilityViewModelFactory(
                    App.appDependencyProvider.discoverGetEligibilityUseCase,
                    App.appDependencyProvider.discoverSaveDefaultEligibilityUseCase
                )
            )[DiscoverEligibilityViewModel::class.java]
        }
    }

    /**
     * modelClass is ignored and a DiscoverEligibilityViewModel is always built, so the unchecked
     * cast holds only when that class is requested, as getViewModel does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DiscoverEligibilityViewModel(
        discoverGetEligibilityUseCase = discoverGetEligibilityUseCase,
        discoverSaveDefaultEligibilityUseCase = discoverSaveDefaultEligibilityUseCase
    ) as T
}
