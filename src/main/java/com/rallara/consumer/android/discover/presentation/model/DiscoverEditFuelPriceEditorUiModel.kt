/*
 * One fuel grade's price editor row, tracking the original price and the typed price.
 */
package com.rallara.consumer.android.discover.presentation.model

data class DiscoverEditFuelPriceEditorUiModel(
    val siteUuid: String,
    val fuelGrade: String,
    val label: String,
    val subLabel: String? = null,
    val fuelUuid: String,
    val originalPrice: String = "",
    val updatePrice: String = "",
) {
    /**
     * Compares the text exactly, so empty input, or "1.50" typed over an original "1.50", is not
     * ready.
     */
    val isReadyForSubmission: Boolean get() = updatePrice.isNotEmpty() && (!originalPrice.contentEquals(updatePrice))
}
