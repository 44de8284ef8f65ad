/*
 * Builds the remote GasPrice request objects from domain fuel-price models, one per model in list
 * order. Inside each apply block, this@toGasPrice refers to the source model, while bare names
 * refer to the object being filled.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.discover.domain.model.GasPriceModel
import com.rallara.mobile_ui_client.model.CashAmount
import com.rallara.mobile_ui_client.model.GasPrice

fun GasPriceModel.toGasPrice(): GasPrice {
    return GasPrice().apply {
        siteUuid = this@toGasPrice.siteUuid
        // The remote gasType field receives the model's gasUuid.
        gasType = this@toGasPrice.gasUuid
        gasPrice = CashAmount().apply {
            amount = this@toGasPrice.gasPrice.amount
            currency = this@toGasPrice.gasPrice.currency
        }
    }
}

fun List<GasPriceModel>.toGasPriceList(): List<GasPrice> {
    return map { it.toGasPrice() }
}
