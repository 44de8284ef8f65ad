/*
 * Passes a list of gas price models straight to the fuel price repository to update fuel prices;
 * an empty list is passed on as is.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.model.GasPriceModel
import com.rallara.consumer.android.discover.domain.repository.DiscoverFuelPriceRepository

class DiscoverUpdateFuelPricesUseCase(
    private val repository: DiscoverFuelPriceRepository
) : UseCase<List<GasPriceModel>, Unit> {

    /**
     * Nothing here catches errors, so any exception from the repository reaches the caller.
     */
    override suspend operator fun invoke(param: List<GasPriceModel>) {
        repository.updateFuelPrices(param)
    }
}
