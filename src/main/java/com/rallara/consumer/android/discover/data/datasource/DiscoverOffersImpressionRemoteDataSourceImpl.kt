/*
 * Posts offer impressions for the current user as one track-events batch through the discover
 * client. Each impression becomes a UserTrackEvent. Its timestamp is the impression time in ISO
 * 8601, its name is the impression type's name, and its only property is the offer uuid. The call
 * runs inside the base class's user-required wrapper, whose block argument is the user id.
 */
package com.rallara.consumer.android.discover.data.datasource

import com.rallara.consumer.android.aws.DiscoverClientSupplier
import com.rallara.consumer.android.utils.ValueSupplier
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

import com.rallara.consumer.android.base.data.datasource.BaseDataSourceRemote
import com.rallara.consumer.android.discover.domain.model.OfferImpression
import com.rallara.consumer.android.util.time.formatDateISO8601
import com.rallara.mobile_ui_client.discovery2.model.UserTrackEvent
import com.rallara.mobile_ui_client.discovery2.model.UserTrackEventsRequest

import java.util.Date

class DiscoverOffersImpressionRemoteDataSourceImpl(
    private val discoverClientSupplier: DiscoverClientSupplier,
    private val userUuidSupplier: ValueSupplier<String>,
    isNetworkAvailableBlock: () -> Boolean,
    appContext: Context,
    dispatcher: CoroutineDispatcher,
) : BaseDataSourceRemote(isNetworkAvailableBlock, appContext, dispatcher),
    DiscoverOffersImpressionRemoteDataSource {

    override suspend fun trackOfferImpressions(impressions: List<OfferImpression>) {
        // An empty list maps to an empty eventBatch, and nothing here skips the call in that case.
        tryUserRequiredRequest(userUuidSupplier) { userId ->
            val requestBody = UserTrackEventsRequest().apply {
                eventBatch = impressions.map { impression ->
                    UserTrackEvent().apply {
                        // Date(Long) reads timeStamp as milliseconds since the epoch before it is
                        // formatted.
                        timestamp = Date(impression.timeStamp).formatDateISO8601()
                        name = impression.impressionType.name
                        properties = mapOf(
                            KEY_OFFER_UUID to impression.offerUuid
                        )
                    }
                }
            }
            // The userId from the wrapper fills the path, and the response is not read.
            discoverClientSupplier.get().usersUserUuidTrackPost(userId, requestBody)
        }
    }

    companion object {
        /**
         * Key under which each event's properties map holds the offer uuid.
         */
        private const val KEY_OFFER_UUID = "offerUuid"
    }
}
