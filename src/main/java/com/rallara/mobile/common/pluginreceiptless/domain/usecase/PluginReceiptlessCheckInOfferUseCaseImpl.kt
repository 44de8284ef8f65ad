/*
 * Builds a check-in request from a receipt and the device's last known location, then hands it to
 * the repository. The location lookup runs first. A null lookup result stops the call before any
 * request is built. A result without a coordinate still goes through, with a null location.
 */
package com.rallara.mobile.common.pluginreceiptless.domain.usecase

import com.rallara.mobile.common.location.domain.usecase.LastKnownLocationUseCase
import com.rallara.mobile.common.pluginreceiptless.domain.model.CheckInOfferRequest
import com.rallara.mobile.common.pluginreceiptless.domain.repository.CheckInOfferRepository
import com.rallara.mobile.common.coreoffer.model.GeoLocation2

class PluginReceiptlessCheckInOfferUseCaseImpl(
    private val lastKnownLocationUseCase: LastKnownLocationUseCase,
    private val repository: CheckInOfferRepository
) : PluginReceiptlessCheckInOfferUseCase {
    override suspend fun invoke(receipt: PluginReceiptlessCheckInOfferUseCase.Receipt) {
        val lastKnownLocation = lastKnownLocationUseCase(Unit)
        // Copies only latitude and longitude into the request's location type, and stays null when
        // either the lookup result or its coordinate is null.
        val deviceLocation: GeoLocation2? = lastKnownLocation?.coordinate?.let {
            GeoLocation2(it.latitude, it.longitude)
        }
        // Throws IllegalArgumentException when the lookup returned null, so the repository is not
        // called.
        requireNotNull(lastKnownLocation) { "User location in required in check in request" }
        val checkInRequest = CheckInOfferRequest(
            offerId = receipt.offerId,
            location = deviceLocation,
            userId = receipt.userId.orEmpty(),
            receiptId = receipt.receiptId
        )
        repository.checkInOffer(request = checkInRequest)
    }
}
