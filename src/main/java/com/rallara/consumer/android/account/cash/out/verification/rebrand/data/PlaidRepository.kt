/*
 * Contract for getting a Plaid link token and initialising Plaid with one.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.data

interface PlaidRepository {
    suspend fun getPlaidLinkToken(userUuid: String): String
    suspend fun init(token: String)
}
