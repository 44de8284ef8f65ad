/*
 * Builds a receipt request from the given receipt plus the device's last known location, then
 * posts it through the receipt repository; the location lookup runs first and must succeed before
 * anything is sent.
 */
package com.rallara.mobile.common.pluginreceiptful.domain.usecase

import locationusecases.LastKnownLocationUseCase
import receiptdata.ReceiptRepository
import receiptmodels.Coordinates
import receiptmodels.ReceiptRequest

internal class PostReceiptUseCaseImpl(
    private val repository: ReceiptRepository,
    private val lastKnownLocationUseCase: LastKnownLocationUseCase,
) : PostReceiptUseCase {

    /**
     * If the location lookup returns null or has no coordinate, requireNotNull throws
     * IllegalArgumentException and the repository is never called.
     */
    override suspend operator fun invoke(receipt: PostReceiptUseCase.Receipt) {
        // A receipt can only be posted together with a known location
        val coordinates = requireNotNull(lastKnownLocationUseCase(Unit)?.coordinate) {
            "Last known location should be valid"
        }
        repository.postReceipt(
            ReceiptRequest(
                id = receipt.id,
                path = receipt.path,
                isTrueOutput = receipt.isTrueOutput,
                location = Coordinates(
                    latitude = coordinates.latitude,
                    longitude = coordinates.longitude
                )
            )
        )
    }
}
