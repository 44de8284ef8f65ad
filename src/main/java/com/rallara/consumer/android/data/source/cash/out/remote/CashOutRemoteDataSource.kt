/*
 * Serves cash-out destinations from the remote API for the user given by userUuidSupplier. Each
 * operation resolves the user id at call time, sends domain objects through
 * CashOutDestinationRemoteMapper and maps the API response back. Listing destinations also writes
 * the server's verification switch into PreferencesProvider, so that preference reflects the
 * latest list fetch.
 */
package com.rallara.consumer.android.data.source.cash.out.remote

import com.rallara.consumer.android.utils.ValueSupplier

import com.rallara.consumer.android.config.PreferencesProvider
import com.rallara.consumer.android.data.source.cash.out.CashOutDataSource
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.mobile_ui_client.model.Empty

import java.util.LinkedHashSet

internal class CashOutRemoteDataSource(
    private val apiClient: CashOutApiClient,
    private val userUuidSupplier: ValueSupplier<String>,
    private val mapper: CashOutDestinationRemoteMapper,
    private val preferencesProvider: PreferencesProvider
) : CashOutDataSource {

    override fun getCashOutDestinationBy(uuid: String): CashOutDestination {
        TODO("Not yet implemented")
    }

    override fun getCashOutDestinationBy(
        email: String,
        vendor: CashOutDestinationVendor
    ): CashOutDestination {
        TODO("Not yet implemented")
    }

    /**
     * Returns the server's response mapped to the domain, so the result reflects what the server
     * stored rather than the argument passed in.
     */
    override fun addCashOutDestination(cashOutDestination: CashOutDestination): CashOutDestination {
        val userUuid: String = userUuidSupplier.get()
        val createdDestination =
            apiClient.userUserIdCashOutsDestinationsPost(userUuid, mapper.toRemote(cashOutDestination))
        return mapper.fromRemote(createdDestination)
    }

    /**
     * Yields true whenever the delete call returns without throwing; the call's response is not
     * read.
     */
    override fun removeCashOutDestination(cashOutDestinationUuid: String): Boolean {
        val userUuid: String = userUuidSupplier.get()
        apiClient.userUserIdCashOutsDestinationsCashOutDestinationUuidDelete(userUuid, cashOutDestinationUuid)
        return true;
    }

    override fun getCashOutDestinations(
        category: CashOutDestinationCategory,
        vendor: CashOutDestinationVendor
    ): LinkedHashSet<CashOutDestination> {
        val userUuid: String = userUuidSupplier.get()
        // Category and vendor are sent by constant name, whereas the mapper encodes enums with
        // toString().
        val response = apiClient.userUserIdCashOutsDestinationsGet(userUuid, category.name, vendor.name)
        // The flag is stored before mapping, so it is updated even if mapping the list then
        // throws.
        preferencesProvider.setIsVerificationEnabled(response.isVerificationEnabled)
        return mapper.fromRemotes(response.cashOutDestinations)
    }


    /**
     * Takes userId from the caller instead of userUuidSupplier and passes the client's Empty
     * response through unchanged.
     */
    override fun userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
        userId: String, cashOutDestinationUuid: String
    ): Empty {
        return apiClient.userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
            userId, cashOutDestinationUuid
        )
    }
}
