/*
 * Builds the details view model from the app dependency provider and from the cameFromLocation
 * navigation argument of the fragment that requests it. getInstance reads both from the fragment,
 * so the fragment must be attached to a context and opened with its navigation arguments. create
 * ignores the requested class and returns the details view model through an unchecked cast.
 */
package com.rallara.consumer.android.bonus.expiring.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation

class ExpiringBonusDetailsViewModelFactory private constructor(
	private val appDependencyProvider: AppDependencyProvider,
	private val cameFromLocation: ExpiringBonusAnalyticLocation
) : ViewModelProvider.Factory {

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return ExpiringBonusDetailsViewModel(appDependencyProvider, cameFromLocation) as T
	}

	companion object {
		@JvmStatic
		fun getInstance(fragment: Fragment): ExpiringBonusDetailsViewModelFactory {
			val appDependencyProvider = App.getDependencyProvider(fragment.requireContext())
			val args: ExpiringBonusDetailsFragmentArgs by fragment.navArgs()
			return ExpiringBonusDetailsViewModelFactory(appDependencyProvider, args.cameFromLocation)
		}
	}
}
