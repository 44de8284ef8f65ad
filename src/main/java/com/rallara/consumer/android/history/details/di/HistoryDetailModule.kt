/*
 * Makes Hilt supply HistoryDetailMapperImpl wherever an activity-scoped HistoryDetailMapper is
 * injected. It uses an abstract @Binds method, so no provider body is needed.
 */
package com.rallara.consumer.android.history.details.di

import com.rallara.consumer.android.history.details.rebrand.HistoryDetailMapper
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailMapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.migration.DisableInstallInCheck

@Module
@InstallIn(ActivityComponent::class)
@DisableInstallInCheck
abstract class HistoryDetailModule {

    @Binds
    abstract fun bindsHistoryDetailMapper(
        mapper: HistoryDetailMapperImpl
    ): HistoryDetailMapper
}
