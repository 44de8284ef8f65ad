/*
 * Reads a single gift card from Realm, limited to the current user's records, and hands back an
 * unmanaged copy made before the instance closes.
 */
package com.rallara.consumer.android.data.source.giftcard

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.consumer.android.model.realm.GiftCard
import io.realm.Realm
import io.realm.RealmConfiguration

class GiftCardLocalDataSourceImpl(
    private val realmConfig: RealmConfiguration,
    private val userUuidSupplier: ValueSupplier<String>
) : GiftCardLocalDataSource {
    override suspend fun getGiftCard(id: String, programId: String): GiftCard? {
        // The instance lives only for this block; returning the managed object itself would leave
        // it tied to a closed Realm.
        return Realm.getInstance(realmConfig).use { realm ->
            realm.where(GiftCard::class.java).apply {
                equalTo("userUuid", userUuidSupplier.get())
                equalTo("id", id)
                // If no record matches all three values, findFirst gives null, the let is skipped,
                // and the method returns null.
                equalTo("programId", programId)
            }.findFirst()?.let { realm.copyFromRealm(it) }
        }
    }
}
