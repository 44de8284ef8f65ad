/*
 * Builds RootNavigationSharedViewModel from the app's dependency provider. getViewModel scopes it
 * to the hosting activity, so every fragment of that activity gets the same instance. A new
 * factory is made on each call, but ViewModelProvider calls create only when no instance exists
 * yet for that activity.
 */
package com.rallara.consumer.android.root

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs
import com.rallara.consumer.android.utils.managers.PrefsManager
import kotlin.jvm.JvmStatic

class RootNavigationSharedViewModelFactory private constructor(
    private val historyOffersPrefs: HistoryOffersPrefs,
    private val prefsManager: PrefsManager,
    private val configProvider: ConfigProvider,
    private val analyticTracker : GlobalAnalyticTracker
) : ViewModelProvider.Factory {

    /**
     * Always returns the root navigation view model, whatever modelClass is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RootNavigationSharedViewModel(
            historyOffersPrefs,
            prefsManager,
            configProvider,
            analyticTracker
        ) as T
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): RootNavigationSharedViewModelFactory {
            // apply puts the provider's properties in scope, so the four arguments are read from
            // it.
            App.getDependencyProvider(context).apply {
                return RootNavigationSharedViewModelFactory(
                    historyOffersPrefs,
                    prefsManager,
                    configProvider,
                    globalAnalyticTracker
                )
            }
        }

        @JvmStatic
        fun getViewModel(fragment: Fragment): RootNavigationSharedViewModel {
            // Using requireActivity rather than the fragment as owner is what makes the instance
            // shared. Both require calls throw if the fragment is not attached.
            return ViewModelProvider(
                fragment.requireActivity(),
                getInstance(fragment.requireContext())
            ).get()
        }
    }
}
