/*
 * Fetches the moments for one offer from the discover client and maps the response to an
 * OfferMomentsModel. The call runs inside the base class's tryUserRequiredRequest, which is given
 * the user UUID supplier.
 */
package com.rallara.consumer.android.moment.data.datasource

import android.content.Context
import com.rallara.consumer.android.base.datasource.BaseDataSourceRemoteApp
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.moment.data.mappers.toModel
import com.rallara.consumer.android.moment.domain.model.OfferMomentsModel
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.ValueSupplier
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.consumer.android.aws.DiscoverClientSupplier

class MomentsWidgetsRemoteDataSource(private val mapiDiscoverOffersClientSupplier: DiscoverClientSupplier,
                                     private val userUuidSupplier: ValueSupplier<String>,
                                     appMonitor: AppMonitor,
                                     appContext: Context,
                                     ioDispatcher: CoroutineDispatcher) : BaseDataSourceRemoteApp(appMonitor, appContext, ioDispatcher) {

    /**
     * The lambda's String argument comes from tryUserRequiredRequest and is passed as the user
     * path value. A client is taken from its supplier on every call.
     */
    suspend fun getMomentsWidgets(offerUuid: String, userLocation: UserLocationModel): OfferMomentsModel {
        return tryUserRequiredRequest(userUuidSupplier) {
            // The arguments go in the order offer UUID, user value, longitude, then latitude, with
            // both coordinates sent as strings through toString.
            val response = mapiDiscoverOffersClientSupplier.get().usersUserUuidOffersOfferUuidMomentsGet(offerUuid,
                it,
                userLocation.longitude.toString(),
                userLocation.latitude.toString())
            response.toModel()
        }
    }

}
