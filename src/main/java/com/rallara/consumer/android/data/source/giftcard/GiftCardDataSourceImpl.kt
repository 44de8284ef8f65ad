/*
 * Finds one gift card in Realm for the current user and returns a detached copy, so the result
 * stays usable after the Realm instance is closed.
 */
package com.rallara.consumer.android.data.source.giftcard

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.consumer.android.model.realm.GiftCard
import io.realm.Realm
import io.realm.RealmConfiguration

class GiftCardDataSourceImpl(
    private val realmConfig: RealmConfiguration,
    private val userUuidSupplier: ValueSupplier<String>
) : GiftCardDataSource {
    override suspend fun getGiftCard(id: String, programId: String): GiftCard? {
        // use opens and closes a Realm instance on each call, which is why the match is copied out
        // before the block ends.
        return Realm.getInstance(realmConfig).use { realm ->
            realm.where(GiftCard::class.java).apply {
                // The three equalTo conditions are ANDed. The user UUID is read from the supplier
                // when the query runs.
                equalTo("userUuid", userUuidSupplier.get())
                equalTo("id", id)
                equalTo("programId", programId)
            }.findFirst()?.let { realm.copyFromRealm(it) }
        }
    }
}
