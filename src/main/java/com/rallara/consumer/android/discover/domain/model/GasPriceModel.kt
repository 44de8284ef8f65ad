/*
 * Pairs a site's gas entry identifiers and labels with its price, held as a MonetaryAmountModel.
 */
package com.rallara.consumer.android.discover.domain.model

data class GasPriceModel(
    val siteUuid: String,
    val gasUuid: String,
    val gasLabel: String,
    val gasType: String,
    val gasPrice: MonetaryAmountModel
)
