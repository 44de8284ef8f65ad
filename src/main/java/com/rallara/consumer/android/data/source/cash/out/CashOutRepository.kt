/*
 * Coordinates cash-out destinations between a remote source and a local cache, and passes
 * withdrawals to a separate withdraw data source. Writes go to the remote first, and only the
 * remote result reaches the local store. Listing destinations refreshes the cache with whatever
 * the remote returns. Lookups by uuid, or by email and vendor, read only the local store, so they
 * find a destination only after it has been fetched or added.
 */
package com.rallara.consumer.android.data.source.cash.out

import com.rallara.consumer.android.config.SharedPreferencesProvider
import com.rallara.consumer.android.data.source.cash.out.withdraw.CashOutWithdrawDataSource
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal
import com.rallara.mobile_ui_client.model.Empty
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.LinkedHashSet

class CashOutRepository(
    private val remoteDataSource: CashOutDataSource,
    private val localDataSource: CashOutMutableDataSource,
    private val preferenceProvider: SharedPreferencesProvider,
    private val cashOutWithdrawDataSource: CashOutWithdrawDataSource
) : GlobalCashOutDataSource {

    /**
     * The cache stores the destination the remote returned, not the caller's input, so anything
     * the server filled in is kept locally.
     */
    override fun addCashOutDestination(cashOutDestination: CashOutDestination): CashOutDestination {
        val remote = remoteDataSource.addCashOutDestination(cashOutDestination)
        return localDataSource.addCashOutDestination(remote)
    }

    override fun getCashOutDestinationBy(email: String, vendor: CashOutDestinationVendor): CashOutDestination? {
        return localDataSource.getCashOutDestinationBy(email, vendor)
    }

    override fun getCashOutDestinations(
        category: CashOutDestinationCategory,
        vendor: CashOutDestinationVendor
    ): LinkedHashSet<CashOutDestination> {
        val remote = this.remoteDataSource.getCashOutDestinations(category, vendor)
        // The local set is replaced by the result of this single category and vendor query.
        localDataSource.setCashOutDestinations(remote)

        return remote
    }

    override fun isVerificationEnabled(): Boolean? {
        // Falls back to false when the preference is unset, so this never returns null despite its
        // nullable type.
        return preferenceProvider.isVerificationEnabled ?: false
    }

    override fun removeCashOutDestination(cashOutDestinationUuid: String): Boolean {
        // && short-circuits, so the local copy is removed only when the remote removal returns
        // true. A false result from the remote leaves the cache unchanged.
        return remoteDataSource.removeCashOutDestination(cashOutDestinationUuid) &&
                localDataSource.removeCashOutDestination(cashOutDestinationUuid)
    }

    override fun userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
        userId: String,
        cashOutDestinationUuid: String
    ): Empty {
        return remoteDataSource
            .userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
                userId,
                cashOutDestinationUuid
            )
    }

    override fun getCashOutDestinationBy(uuid: String): CashOutDestination? {
        return localDataSource.getCashOutDestinationBy(uuid)
    }

    override fun cashOutWithBankAccount(
        cashOutDestinationUuid: String,
        amount: BigDecimal,
        fee: BigDecimal
    ): CashAmountLocal = cashOutWithdrawDataSource.cashOutWithBankAccount(cashOutDestinationUuid, amount, fee)

    /**
     * singleOrError makes the Single fail if the observable completes without an item or emits
     * more than one. The Schnucks and gift card calls below behave the same way.
     */
    override fun cashOutWithPaypal(
        cashOutDestinationUuid: String,
        paypalEmail: String,
        amount: BigDecimal,
        fee: BigDecimal
    ): Single<CashAmountLocal> =
        cashOutWithdrawDataSource.cashOutPaypal(cashOutDestinationUuid, paypalEmail, amount, fee).singleOrError()

    override fun cashOutWithSchnucks(amount: BigDecimal): Single<CashAmountLocal> =
        cashOutWithdrawDataSource.cashOutSchnucks(amount).singleOrError()

    override fun cashOutGiftCard(
        email: String,
        giftCardId: String,
        programId: String,
        amount: BigDecimal
    ): Single<CashAmountLocal> =
        cashOutWithdrawDataSource.cashOutGiftCard(email, giftCardId, programId, amount).singleOrError()

    /**
     * toLocal and toRemote expose the underlying sources, so callers can skip the repository's
     * remote-then-local ordering.
     */
    override fun toLocal(): CashOutDataSource = localDataSource

    override fun toRemote(): CashOutDataSource = remoteDataSource
}
