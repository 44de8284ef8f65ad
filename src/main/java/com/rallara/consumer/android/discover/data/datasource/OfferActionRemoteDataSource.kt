/*
 * Sends one user action on an offer to the discovery service and returns the reply as a domain
 * model. The action is converted with toRemoteOfferAction and posted with the user UUID that
 * tryUserRequiredRequest supplies. The response is then mapped back with toModel.
 */
package com.rallara.consumer.android.discover.data.datasource

import android.content.Context

import com.rallara.consumer.android.utils.ValueSupplier

import com.rallara.consumer.android.base.data.datasource.BaseDataSourceRemote
import com.rallara.consumer.android.discover.data.mappers.toModel
import com.rallara.consumer.android.discover.data.mappers.toRemoteOfferAction
import com.rallara.consumer.android.discover.domain.model.OfferActionModel

import kotlinx.coroutines.CoroutineDispatcher

import com.rallara.consumer.android.aws.DiscoverClientSupplier

internal class OfferActionRemoteDataSource(
    private val discoverClientSupplier: DiscoverClientSupplier,
    private val userUuidSupplier: ValueSupplier<String>,
    isNetworkAvailableBlock: () -> Boolean,
    appContext: Context,
    ioDispatcher: CoroutineDispatcher
) : BaseDataSourceRemote(isNetworkAvailableBlock, appContext, ioDispatcher) {

    /**
     * The nullable return passes tryUserRequiredRequest's outcome through. Arguments go offer UUID
     * first, then user UUID, then the converted body.
     */
    suspend fun postUserAction(
        offerUuid: String,
        offerAction: OfferActionModel,
    ): OfferActionModel? {
        return tryUserRequiredRequest(userUuidSupplier) { userUuid ->
            discoverClientSupplier.discoverClient
                .usersUserUuidUserActionsOffersOfferUuidPost(
                    offerUuid,
                    userUuid,
                    offerAction.toRemoteOfferAction()
                )
                .toModel()
        }
    }
}
