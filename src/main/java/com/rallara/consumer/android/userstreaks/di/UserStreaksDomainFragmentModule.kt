/*
 * Provides the streak use cases to fragments, creating one instance per fragment. Both use cases
 * wrap the app-wide streak repository, and the sync use case also takes `HistoryOffersPrefs`.
 */
package com.rallara.consumer.android.userstreaks.di

import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCaseImpl
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
object UserStreaksDomainFragmentModule {
    @Provides
    @FragmentScoped
    fun providesGetUserStreaksCardContentUseCase(repository: UserStreaksRepository): GetUserStreaksCardContentUseCase {
        return GetUserStreaksCardContentUseCaseImpl(repository)
    }

    @Provides
    @FragmentScoped
    fun providesSyncUserStreaksCardContentUseCase(
        repository: UserStreaksRepository,
        historyOffersPrefs: HistoryOffersPrefs
    ): SyncUserStreaksCardContentUseCase {
        // The sync use case gets `HistoryOffersPrefs` alongside the repository. The get use case
        // provided above needs only the repository.
        return SyncUserStreaksCardContentUseCaseImpl(repository, historyOffersPrefs)
    }
}
