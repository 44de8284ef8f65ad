/*
 * Binds the get-card-content use case as one app-wide instance that wraps the streak repository,
 * so any component under the singleton component can inject it.
 */
package com.rallara.consumer.android.userstreaks.di

import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserStreaksDomainModule {
    @Provides
    @Singleton
    fun providesGetUserStreaksCardContentUseCase(repository: UserStreaksRepository): GetUserStreaksCardContentUseCase {
        return GetUserStreaksCardContentUseCaseImpl(repository)
    }
}
