/*
 * Declares one suspending operation that updates fuel prices from a list of gas price models.
 */
package com.rallara.consumer.android.discover.domain.repository

import com.rallara.consumer.android.discover.domain.model.GasPriceModel

interface DiscoverFuelPriceRepository {

    suspend fun updateFuelPrices(gasPrices: List<GasPriceModel>)
}
