/*
 * Turns the repository's flat list of claimed offers into list rows, with each category's offers
 * placed together under one header.
 */
package com.rallara.mobile.common.claimed.offers.domain.usecases

import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.claimed.offers.domain.repository.ClaimedOffersRepository

internal class ClaimedOffersUseCaseImpl(
    private val claimedOffersRepository: ClaimedOffersRepository,
) : ClaimedOffersUseCase {

    /** Groups the offers by category, in the order the categories first appear. */
    override suspend fun invoke(param: Unit): List<ClaimedOffer> =
        claimedOffersRepository.getClaimedOffers()
            .groupBy { it.category }
            .flatMap { (category, offers) ->
                val header = category?.value?.let { listOf(ClaimedOffer.Header(it)) }.orEmpty()
                // Offers with no category get no header. For example, [A:x, none:y, A:z] gives
                // Header(A), x, z, y.
                header + offers.map { ClaimedOffer.Offer(it) }
            }
}
