/*
 * Counts the user's transactions in the key-value store and uses that count to decide when to ask
 * for background location. The increment writes under the shared key below, and the check reads
 * the same key, so the check depends on how many increments have run before it.
 */
package com.rallara.mobile.common.moments.domain.usecase

import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.storage.KeyValueStore

/** The stored count of the user's transactions. */
internal const val KEY_AMOUNT_OF_TRANSACTIONS = "amountOfTransactions"

class IncrementAmountOfTransactionsUseCaseImpl(
    private val store: KeyValueStore,
) : IncrementAmountOfTransactionsUseCase {
    override suspend fun invoke(param: Unit) {
        // A missing value counts as 0, so the first call stores 1 and the second stores 2.
        store.putInt(KEY_AMOUNT_OF_TRANSACTIONS, (store.getInt(KEY_AMOUNT_OF_TRANSACTIONS) ?: 0) + 1)
    }
}

/** Asks once, after the user's first transaction, while background location is not granted. */
class ShouldAskAboutBackgroundLocationUseCaseImpl(
    private val store: KeyValueStore,
    private val permissionManager: PermissionManager,
) : BackgroundLocationCheckUseCase {
    /**
     * True only when the count is exactly 1 and the permission is missing. A null or 0 count gives
     * false, and so does a count of 2 or more, even if the permission is still not granted.
     */
    override suspend fun invoke(param: Unit): Boolean =
        store.getInt(KEY_AMOUNT_OF_TRANSACTIONS) == 1 &&
            !permissionManager.isPermissionGranted(PermissionType.BACKGROUND_LOCATION)
}
