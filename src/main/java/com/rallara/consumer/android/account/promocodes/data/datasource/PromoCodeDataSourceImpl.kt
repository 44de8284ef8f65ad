/*
 * Claims a code by awaiting the API client's Rx stream. It records a claimed code on the matching
 * Realm User inside a transaction, which is rolled back and logged if it fails.
 */
package com.rallara.consumer.android.account.promocodes.data.datasource

import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.ext.sync
import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.utils.addAccessCode

import io.realm.Realm
import io.realm.RealmConfiguration

import kotlin.io.use

import kotlinx.coroutines.rx2.awaitFirst

import timber.log.Timber

class PromoCodeDataSourceImpl(
    private val realmConfigs: RealmConfiguration,
    private val mobileApi: MobileUIApiClient
) : PromoCodeDataSource {

    override suspend fun claimPromoCode(code: String): Int {
        // awaitFirst suspends until the first emission and throws if the stream errors or
        // completes empty.
        return mobileApi.promoCodeClaimPost(code).awaitFirst()
    }

    override suspend fun savePromoCodeLocally(code: String, userUuid: String) {
       Realm.getInstance(realmConfigs).use { realm ->
           realm.sync()
           try {
               realm.beginTransaction()
               // If no User has this uuid, nothing is written, but the empty transaction still
               // commits.
               realm.where(User::class.java).equalTo(LOWER_CASE_UUID, userUuid).findFirst()?.addAccessCode(code)
               realm.commitTransaction()
           } catch (e: Exception) {
               // The exception may come from beginTransaction itself, when no transaction is open;
               // the error is logged but not rethrown.
               if (realm.isInTransaction()) {
                   realm.cancelTransaction()
               }
               Timber.e(e)
           }
       }
    }

    private companion object {
        private const val LOWER_CASE_UUID = "uuid"
    }

}
