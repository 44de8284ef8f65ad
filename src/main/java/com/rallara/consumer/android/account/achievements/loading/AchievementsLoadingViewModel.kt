/*
 * Holds the two navigation flags, the achievements repository and the screen's state LiveData. The
 * consumer and supplier classes in this package read these internal fields directly. Its init
 * posts exactly one state, and that state has an empty achievements set.
 */
package com.rallara.consumer.android.account.achievements.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.account.achievements.loading.AchievementsLoadingViewState.OpenAchievements
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.data.source.achievements.AchievementsGlobalDataSource
import io.reactivex.disposables.CompositeDisposable

class AchievementsLoadingViewModel(appDependencyProvider: AppDependencyProvider,
                                   internal val openMyReferralsFragment: Boolean,
                                   internal val shareViewCameFrom: ShareViewCameFrom) : ViewModel() {
    internal val achievementsRepository: AchievementsGlobalDataSource = appDependencyProvider.achievementsRepository
    /**
     * The mutable form stays internal so that package helpers can post to it; the fragment only
     * sees the read-only LiveData from viewState().
     */
    internal val viewStateLiveData = MutableLiveData<AchievementsLoadingViewState>()
    private val compositeDisposable = CompositeDisposable()

    fun viewState(): LiveData<AchievementsLoadingViewState> = viewStateLiveData

    /**
     * postValue stores the value asynchronously. An observer that attaches later still receives
     * it, because LiveData keeps the latest value.
     */
    init {
        // Starts with an empty achievements set; no loading is subscribed here.
        viewStateLiveData.postValue(
                OpenAchievements(
                        openMyReferralsFragment,
                        shareViewCameFrom
                )
        )
    }

    /**
     * Disposes whatever compositeDisposable holds when the model is cleared.
     */
    override fun onCleared() = compositeDisposable.dispose()
}
