/*
 * Builds DiscoverOfferImpressionViewModel through a ViewModelProvider.Factory. getInstance takes
 * the impression repository from the App dependency provider and wraps it in the start, stop and
 * schedule use cases, passing all three the same dispatcher. getViewModel hands that factory to a
 * ViewModelProvider scoped to the given activity, so the view model lives in that activity's
 * ViewModelStore.
 */
package com.rallara.consumer.android.discover.presentation.vm

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.discover.domain.usecase.ScheduleImpressionAnalyticUseCase
import com.rallara.consumer.android.discover.domain.usecase.StartTrackOfferImpressionUseCase
import com.rallara.consumer.android.discover.domain.usecase.StopTrackOfferImpressionUseCase
import kotlinx.coroutines.Dispatchers
class DiscoverOfferImpressionViewModelFactory(
    private val startTrackOfferImpressionUseCase: StartTrackOfferImpressionUseCase,
    private val stopTrackOfferImpressionUseCase: StopTrackOfferImpressionUseCase,
    private val scheduleImpressionAnalyticUseCase: ScheduleImpressionAnalyticUseCase,
) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always builds this one view model; because the cast to T is
     * unchecked, a request for any other class is not rejected here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DiscoverOfferImpressionViewModel(
            startTrackOfferImpressionUseCase,
            stopTrackOfferImpressionUseCase,
            scheduleImpressionAnalyticUseCase
        ) as T
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): DiscoverOfferImpressionViewModelFactory {
            val dependencyProvider = App.getDependencyProvider(context)
            val discoverOfferImpressionRepository =
                dependencyProvider.discoverOfferImpressionRepository
            // This single Dispatchers.IO value is passed to all three use case constructors.
            val coroutineDispatcher = Dispatchers.IO
            return DiscoverOfferImpressionViewModelFactory(
                StartTrackOfferImpressionUseCase(
                    discoverOfferImpressionRepository,
                    coroutineDispatcher
                ),
                StopTrackOfferImpressionUseCase(
                    discoverOfferImpressionRepository,
                    coroutineDispatcher
                ),
                ScheduleImpressionAnalyticUseCase(
                    discoverOfferImpressionRepository,
                    coroutineDispatcher
                )
            )
        }

        /**
         * A new factory and new use cases are built on every call, but ViewModelProvider calls
         * create only when the activity's store holds no instance yet. Later calls return the
         * stored view model, and the newly built use cases go unused.
         */
        @JvmStatic
        fun getViewModel(activity: FragmentActivity): DiscoverOfferImpressionViewModel =
            ViewModelProvider(activity, getInstance(activity))[DiscoverOfferImpressionViewModel::class.java]
    }
}
