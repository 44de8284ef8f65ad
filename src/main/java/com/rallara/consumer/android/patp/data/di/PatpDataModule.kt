/*
 * Builds the pay-at-the-pump data layer by hand as a chain of three providers: an API client from
 * a client supplier and a user UUID supplier, a data source that wraps that client, and a
 * repository that wraps the data source. Each provider takes the previous one's result, so callers
 * must build the client first, then the data source, then the repository. Nothing is cached, and
 * each call returns a new instance.
 */
package com.rallara.consumer.android.patp.data.di

import android.content.Context
import com.rallara.consumer.android.common.AppMonitorInterface
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.patp.data.datasource.PatpApiClient
import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSource
import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSourceImpl
import com.rallara.consumer.android.patp.data.repository.PayAtThePumpRepositoryImpl
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.consumer.android.aws.MobileUIClientSupplier
import com.rallara.consumer.android.utils.ValueSupplier

object PatpDataModule {

    fun providesPatpApiClient(
        apiSupplier: MobileUIClientSupplier,
        userUuid: ValueSupplier<String>
    ): PatpApiClient {
        return PatpApiClient(apiSupplier, userUuid)
    }

    fun providesPayAtThePumpDataSource(
        patpApiClient: PatpApiClient,
        context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        appMonitorInterface: AppMonitorInterface
    ): PayAtThePumpDataSource {
        // Network availability is passed as a lambda, so the data source asks the monitor each
        // time it needs the state instead of getting one fixed value at construction.
        return PayAtThePumpDataSourceImpl(
            patpApiClient,
            // Reports whether the network is currently available
            { appMonitorInterface.isNetworkAvailable() },
            context,
            ioDispatcher
        )
    }

    /**
     * Provides an instance of [PayAtThePumpRepository].
     */
    fun providesPayAtThePumpRepository(payAtThePumpDataSource: PayAtThePumpDataSource): PayAtThePumpRepository =
        PayAtThePumpRepositoryImpl(payAtThePumpDataSource)
}
