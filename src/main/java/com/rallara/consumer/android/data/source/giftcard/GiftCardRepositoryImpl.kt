/*
 * Passes each gift card lookup straight to the local data source, with no caching, fallback or
 * change to the result.
 */
package com.rallara.consumer.android.data.source.giftcard

import com.rallara.consumer.android.model.realm.GiftCard

class GiftCardRepositoryImpl(
    private val dataSource: GiftCardLocalDataSource
) : GiftCardRepository {
    override suspend fun getGiftCard(id: String, programId: String): GiftCard? {
        return dataSource.getGiftCard(id, programId)
    }
}
