/*
 * Keeps a local cache of payment methods in line with a remote source, running the work on the
 * injected IO dispatcher. Reads come from the cache unless a reload is forced, which fetches the
 * remote list and writes it into the cache. Adding a fleet card refreshes the whole cache from
 * remote, and deleting removes the entry remotely, then locally.
 */
package com.rallara.consumer.android.data.source.paymentmethod.repositories

import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodMutableDataSource
import com.rallara.consumer.android.data.source.paymentmethod.source.remote.PaymentMethodRemoteDataSource
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PaymentMethodsRepositoryImpl(
    private val localDataSource: PaymentMethodMutableDataSource,
    private val remoteDataSource: PaymentMethodRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : PaymentMethodsRepository {

    suspend fun fetchFromLocalDataSource(): List<PaymentMethodModel> {
        return localDataSource.getPaymentMethods()
    }

    // Loads the list from the remote source and stores it in the local cache.
    suspend fun fetchFromRemoteDataSource(): List<PaymentMethodModel> {
        // also returns the remote list unchanged after caching it, so the caller gets exactly what
        // was stored.
        return remoteDataSource.getPaymentMethods().also {
            localDataSource.updatePaymentMethods(it)
        }
    }

    override suspend fun invalidateCache() {
        localDataSource.invalidateCache()
    }

    private suspend fun fetchPaymentMethods(forceReload: Boolean): List<PaymentMethodModel> = withContext(ioDispatcher) {
        if (forceReload) fetchFromRemoteDataSource()
        else fetchFromLocalDataSource()
    }

    override suspend fun getPaymentMethods(forceReload: Boolean) = fetchPaymentMethods(forceReload)

    override suspend fun addFleetCard(firstSix: String, lastFour: String): PaymentMethodModel = withContext(ioDispatcher) {
        val fleetAddCardResponse = remoteDataSource.addFleetCard(firstSix, lastFour)
        // The refreshed list is discarded; this call only updates the cache so later cached reads
        // include the new card.
        fetchFromRemoteDataSource()
        fleetAddCardResponse
    }

    override suspend fun deletePaymentMethod(paymentMethodUuid: String): String = withContext(ioDispatcher) {
        // The remote delete runs first, so if it throws, the local entry stays and the cache is
        // left untouched.
        remoteDataSource.deletePaymentMethod(paymentMethodUuid)
        localDataSource.deletePaymentMethod(paymentMethodUuid)
        paymentMethodUuid
    }
}
