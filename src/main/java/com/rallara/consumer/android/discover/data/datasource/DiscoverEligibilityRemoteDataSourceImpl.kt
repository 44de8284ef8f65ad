/*
 * Fetches user feature flags from the network. getUserFeatureFlags runs the client call inside
 * BaseDataSourceRemote's tryUserRequiredRequest, which takes userUuidSupplier and gives the block
 * a value as it, used as the user UUID argument of the POST. The request body is rebuilt on every
 * call from the build configuration's version and device type.
 */
package com.rallara.consumer.android.discover.data.datasource

import com.rallara.consumer.android.utils.ValueSupplier

import android.content.Context

import com.rallara.consumer.android.base.data.BuildConfiguration
import com.rallara.consumer.android.base.data.datasource.BaseDataSourceRemote
import com.rallara.mobile_ui_client.discovery2.model.GetUserFeatureFlagsRequest
import com.rallara.mobile_ui_client.discovery2.model.GetUserFeatureFlagsResponse

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineDispatcher

import com.rallara.consumer.android.aws.DiscoverClientSupplier

import kotlinx.coroutines.Dispatchers
/**
 * dispatcher defaults to Dispatchers.IO and is handed to BaseDataSourceRemote together with the
 * network check and context.
 */
class DiscoverEligibilityRemoteDataSourceImpl(
    private val mapiDiscoverOffersClientSupplier: DiscoverClientSupplier,
    private val userUuidSupplier: ValueSupplier<String>,
    private val buildConfiguration: BuildConfiguration,
    isNetworkAvailableBlock: () -> Boolean,
    appContext: Context,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
): BaseDataSourceRemote(isNetworkAvailableBlock, appContext, dispatcher), DiscoverEligibilityRemoteDataSource {
    override suspend fun getUserFeatureFlags(): GetUserFeatureFlagsResponse {
        return tryUserRequiredRequest(userUuidSupplier) {
            // get() is called on the supplier for every request.
            mapiDiscoverOffersClientSupplier.get().usersUserUuidAppLoadFeatureFlagsPost(it, buildFeatureFlagsRequest())
        }
    }

    /**
     * appVersion joins major and minor with a dot and parses the text as a BigDecimal; for
     * example, major 4 and minor 12 give the text 4.12 and the value 4.12.
     */
    fun buildFeatureFlagsRequest() = GetUserFeatureFlagsRequest().apply {
        appVersion = (buildConfiguration.majorVersion.toString() + "." + buildConfiguration.minorVersion
            .toString())
            .toBigDecimal()
        deviceType = buildConfiguration.deviceType
    }
}
