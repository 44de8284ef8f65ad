/*
 * Passes fuel price updates straight to the remote data source, with no caching, mapping or error
 * handling of its own.
 */
package com.rallara.consumer.android.discover.data.repository

import com.rallara.consumer.android.discover.data.datasource.DiscoverFuelPriceRemoteDataSource
import com.rallara.consumer.android.discover.domain.model.GasPriceModel
import com.rallara.consumer.android.discover.domain.repository.DiscoverFuelPriceRepository

internal class DiscoverFuelPriceRepositoryImpl(
    private val dataSource: DiscoverFuelPriceRemoteDataSource,
) : DiscoverFuelPriceRepository {
    /**
     * The return type is inferred from the data source call and passed back unchanged.
     */
    override suspend fun updateFuelPrices(gasPrices: List<GasPriceModel>) =
        dataSource.updateFuelPrices(gasPrices = gasPrices)
}
