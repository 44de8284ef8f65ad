/*
 * Screen state for fuel price editing: submit enablement, editor rows and updated prices, disabled
 * and empty by default.
 */
package com.rallara.consumer.android.discover.presentation.model

data class DiscoverEditFuelPriceUiModel(
    val isSubmitButtonEnabled: Boolean = false,
    val priceEditorList: List<DiscoverEditFuelPriceEditorUiModel> = emptyList(),
    val updatedPrices: List<DiscoverEditFuelPriceEditorUiModel> = emptyList(),
)
