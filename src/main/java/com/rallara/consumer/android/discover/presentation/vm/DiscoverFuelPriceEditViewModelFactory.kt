/*
 * Carries the site id, starting price list and feature flag that DiscoverFuelPriceEditViewModel
 * needs as constructor arguments. ViewModelProvider calls create once per owner.
 */
package com.rallara.consumer.android.discover.presentation.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUpdateFuelPricesUseCase
import com.rallara.consumer.android.discover.presentation.model.FuelGradeData

class DiscoverFuelPriceEditViewModelFactory(
    private val updateFuelPricesUseCase: DiscoverUpdateFuelPricesUseCase,
    private val siteUuid: String,
    private val originalPriceList: List<FuelGradeData>,
    private val isIncrementalTransactFlowEnabled: Boolean
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so the cast holds only when DiscoverFuelPriceEditViewModel is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DiscoverFuelPriceEditViewModel(
        updateFuelPricesUseCase = updateFuelPricesUseCase,
        siteUuid = siteUuid,
        originalPriceList = originalPriceList,
        isIncrementalTransactFlowEnabled = isIncrementalTransactFlowEnabled
    ) as T
}
