/*
 * Abstracts sending one check-in; the Koin module binds it to PluginReceiptlessRestApi.
 */
package com.rallara.mobile.common.pluginreceiptless.domain.repository

import com.rallara.mobile.common.pluginreceiptless.domain.model.CheckInOfferRequest

interface CheckInOfferRepository {
    suspend fun checkInOffer(request: CheckInOfferRequest)
}
