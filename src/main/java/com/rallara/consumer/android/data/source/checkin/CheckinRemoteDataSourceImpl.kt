/*
 * Posts a check-in for the stored user UUID, or an empty id if none is stored, and maps the
 * response to an expiry for each requested offer.
 */
package com.rallara.consumer.android.data.source.checkin

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.ext.parseUniversalSortableStringToDate
import com.rallara.consumer.android.model.UserLocation
import com.rallara.consumer.android.wallet.domain.model.CardModel
import java.time.Instant

class CheckinRemoteDataSourceImpl(
    private val apiClient: CheckinApiClient,
    private val mapper: CheckinMapper,
) : CheckinRemoteDataSource {

    private fun getUserUuidInner() = App.getPrefsManager().userUuid.orEmpty()

    /**
     * The result is keyed by the requested ids with duplicates removed: a requested id the server
     * did not return maps to null, and returned ids that were not requested are dropped.
     */
    override fun checkin(
        card: CardModel?,
        offerUuids: List<String>,
        userLocation: UserLocation?,
    ): Map<String, Instant?> = apiClient.userUserIdOffersCheckInPost(
        userId = getUserUuidInner(),
        body = mapper.toRequest(card, offerUuids, userLocation),
    )
        .checkedInOffers
        .associate { it.offerUuid to it.expiryTimestamp.parseUniversalSortableStringToDate() }
        .let { offerUuidToExpiryTimestamp ->
            offerUuids.toSet().associateWith { offerUuidToExpiryTimestamp[it] }
        }
}
