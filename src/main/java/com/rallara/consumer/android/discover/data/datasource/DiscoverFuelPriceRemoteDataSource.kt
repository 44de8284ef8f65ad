/*
 * Sends gas price updates to the server. updateFuelPrices maps the GasPriceModel list with
 * toGasPriceList into an UpdateSiteGasPriceRequest and sends it with siteGasPricePut on the client
 * from MobileUIClientSupplier, inside tryUserRequiredRequest.
 */
package com.rallara.consumer.android.discover.data.datasource

import com.rallara.consumer.android.utils.ValueSupplier

import android.content.Context

import com.rallara.consumer.android.base.data.datasource.BaseDataSourceRemote
import com.rallara.consumer.android.discover.data.mappers.toGasPriceList
import com.rallara.consumer.android.discover.domain.model.GasPriceModel
import com.rallara.mobile_ui_client.model.UpdateSiteGasPriceRequest

import kotlinx.coroutines.CoroutineDispatcher

import com.rallara.consumer.android.aws.MobileUIClientSupplier

/**
 * Unlike the eligibility remote source, ioDispatcher has no default, so callers must pass one.
 */
class DiscoverFuelPriceRemoteDataSource(
    private val mobileUIClientSupplier: MobileUIClientSupplier,
    private val userUuidSupplier: ValueSupplier<String>,
    isNetworkAvailableBlock: () -> Boolean,
    appContext: Context,
    ioDispatcher: CoroutineDispatcher,
) : BaseDataSourceRemote(isNetworkAvailableBlock, appContext, ioDispatcher) {
    suspend fun updateFuelPrices(gasPrices: List<GasPriceModel>) {
        return tryUserRequiredRequest(userUuidSupplier) {
            // The request is built inside the block, so it is only created when
            // tryUserRequiredRequest runs the block.
            mobileUIClientSupplier.get().siteGasPricePut(
                UpdateSiteGasPriceRequest().apply {
                    this.gasPrices = gasPrices.toGasPriceList()
                }
            )
        }
    }
}
