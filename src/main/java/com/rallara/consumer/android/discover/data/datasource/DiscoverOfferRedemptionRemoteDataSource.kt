/*
 * Sends accept, check-in and decline calls for one offer through the mobile UI client, and loads
 * one offer's history through an injected block. Each post method first builds its request object,
 * stamping it with seconds from the injected clock. It then runs the call inside the base class's
 * user-required wrapper, whose block argument becomes the user id in the call. Accept and decline
 * map the response to an OfferStateDetailsModel using the primary offer uuid, while check-in
 * discards the response.
 */
package com.rallara.consumer.android.discover.data.datasource

import com.rallara.consumer.android.aws.MobileUIClientSupplier
import com.rallara.consumer.android.utils.ValueSupplier
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

import com.rallara.consumer.android.base.data.datasource.BaseDataSourceRemote
import com.rallara.consumer.android.discover.data.mappers.toApiUserLocation
import com.rallara.consumer.android.discover.data.mappers.toModel
import com.rallara.consumer.android.discover.domain.model.OfferStateDetailsModel
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.mobile_ui_client.model.AcceptOfferRequest
import com.rallara.mobile_ui_client.model.AcceptOfferRequestAcceptedOffersItem
import com.rallara.mobile_ui_client.model.CheckInOfferRequest
import com.rallara.mobile_ui_client.model.CheckInOfferRequestCheckedInOffersItem
import com.rallara.mobile_ui_client.model.DeclineOfferRequest

import io.reactivex.Single

/**
 * The history load, clock and network check arrive as lambdas, so none is looked up here; the last
 * three arguments pass straight to BaseDataSourceRemote.
 */
class DiscoverOfferRedemptionRemoteDataSource(
    private val mobileUIClientSupplier: MobileUIClientSupplier,
    private val loadHistoryOneOfferBlock: suspend (String) -> Single<Boolean>,
    private val userUuidSupplier: ValueSupplier<String>,
    private val currentTimeInSecondsBlock: () -> Long,
    isNetworkAvailableBlock: () -> Boolean,
    appContext: Context,
    ioDispatcher: CoroutineDispatcher,
): BaseDataSourceRemote(isNetworkAvailableBlock, appContext, ioDispatcher) {

    /**
     * Awaits the Single from the injected block inside tryRequest, and returns the Boolean that
     * the Single emits.
     */
    suspend fun getAndSaveOfferHistoryForOffer(offerUuid: String): Boolean =
        tryRequest { loadHistoryOneOfferBlock(offerUuid).await() }

    suspend fun postAcceptOffer(
        primaryOfferUuid: String,
        userLocation: UserLocationModel?,
        userAtLocation: Boolean
    ): OfferStateDetailsModel {
        // The list always holds exactly one item, the primary offer, flagged as explicitly
        // claimed.
        val acceptedOffers = mutableListOf<AcceptOfferRequestAcceptedOffersItem>().apply {
            add(
                AcceptOfferRequestAcceptedOffersItem().apply {
                    offerUuid = primaryOfferUuid
                    wasExplicitlyClaimed = true
                }
            )
        }
        // The whole request, including acceptedAt, is built before tryUserRequiredRequest is
        // entered.
        val acceptOfferRequest: AcceptOfferRequest = AcceptOfferRequest().apply {
            this.acceptedOffers = acceptedOffers
            // Keeps the request's own default earning type
            earningType = earningType
            // An accept carries no declined offers and no anonymous card.
            declinedOffers = null
            anonymousCreditCard = null
            // A null location stays null and is not mapped.
            this.userLocation = userLocation?.toApiUserLocation()
            // Clock seconds are widened to BigDecimal; for example, 1234L becomes 1234.
            acceptedAt = currentTimeInSecondsBlock().toBigDecimal()
            atSite = userAtLocation
        }
        // The block's argument fills the user id of the call, and the mapped model is what this
        // method returns.
        return tryUserRequiredRequest(userUuidSupplier) {
            val response = mobileUIClientSupplier.get()
                .userUserIdOffersAcceptPost(
                    it,
                    acceptOfferRequest,
                )
            // The response is mapped together with the primary uuid, which is the only offer the
            // request names.
            response.toModel(primaryOfferUuid)
        }
    }

    suspend fun postCheckInOffer(
        primaryOfferUuid: String,
        userLocation: UserLocationModel?,
    ) {
        // A one-item list, mapped below to one check-in item per uuid.
        val offerUuids = arrayListOf(primaryOfferUuid)
        val checkInOfferRequest: CheckInOfferRequest = CheckInOfferRequest().apply {
            this.userLocation = userLocation?.toApiUserLocation()
            this.checkedInOffers = offerUuids.map { offerUuid ->
                CheckInOfferRequestCheckedInOffersItem().apply {
                    this.offerUuid = offerUuid
                }
            }
            this.checkedInAt = currentTimeInSecondsBlock().toBigDecimal()
        }
        // The response is not read; the method returns Unit once the wrapper returns.
        tryUserRequiredRequest(userUuidSupplier) {
            mobileUIClientSupplier.get()
                .userUserIdOffersCheckInPost(
                    it,
                    checkInOfferRequest,
                )
        }
    }

    suspend fun postDeclineOffer(
        primaryOfferUuid: String,
    ): OfferStateDetailsModel {
        val offerUuids = arrayListOf(primaryOfferUuid)
        val declineOfferRequest: DeclineOfferRequest = DeclineOfferRequest().apply {
            this.declinedOfferIds = offerUuids
            // Here the clock seconds are converted to an Int, while accept and check-in send
            // BigDecimal stamps.
            this.declinedAt = currentTimeInSecondsBlock().toInt()
        }
        // As with accept, the decline response is mapped using the primary uuid.
        return tryUserRequiredRequest(userUuidSupplier) {
            val response = mobileUIClientSupplier.get()
                .userUserIdOffersDeclinePost(
                    it,
                    declineOfferRequest,
                )
            response.toModel(primaryOfferUuid)
        }
    }

}
