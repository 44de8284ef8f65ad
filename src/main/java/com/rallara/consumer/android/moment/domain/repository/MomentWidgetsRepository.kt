/*
 * Declares a suspend lookup returning an offer's moment widgets for one offer identifier and user
 * location.
 */
package com.rallara.consumer.android.moment.domain.repository

import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.moment.domain.model.OfferMomentsModel

interface MomentWidgetsRepository {

    suspend fun getMomentsWidgets(offerUuid: String, userLocation: UserLocationModel): OfferMomentsModel
}
