/*
 * Tests the ACH amount use case over a user repository that returns a fixed balance. The minimum
 * comes from the lambda passed to the use case, the maximum is the balance, and a missing balance
 * throws instead of counting as zero.
 */
package com.rallara.mobile.common.cashout

import com.rallara.mobile.common.cashout.domain.exceptions.UserBalanceNotFoundException
import com.rallara.mobile.common.cashout.domain.usecase.ach.AchAmount
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchAmountUseCaseImpl
import com.rallara.mobile.common.user.domain.model.MonetaryAmount
import com.rallara.mobile.common.user.domain.model.User
import com.rallara.mobile.common.user.domain.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ACH amounts: the flag's minimum and the balance; no balance is an error, not zero. */
class GetAchAmountUseCaseTest {
    /**
     * The trailing lambda supplies the 5.0 minimum; a null balance leaves the user's balance
     * unset.
     */
    private fun useCase(balance: Double?) = GetAchAmountUseCaseImpl(object : UserRepository {
        override suspend fun getUser() = User("u", balance = balance?.let { MonetaryAmount(it, MonetaryAmount.Currency.USD) })
        override suspend fun getUserProfile() = getUser()
    }) { 5.0 }

    @Test
    fun balanceIsTheMaximum() = runBlocking {
        val usd = MonetaryAmount.Currency.USD
        // With a balance of 12.5 the result is minimum 5.0 USD, maximum 12.5 USD, and 12.5 as the
        // plain value.
        assertEquals(AchAmount(MonetaryAmount(5.0, usd), MonetaryAmount(12.5, usd), 12.5), useCase(12.5)(Unit))
    }

    @Test(expected = UserBalanceNotFoundException::class)
    fun noBalanceFails(): Unit = runBlocking { useCase(null)(Unit) }
}
