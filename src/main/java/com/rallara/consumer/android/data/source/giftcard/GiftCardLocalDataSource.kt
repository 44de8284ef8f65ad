/*
 * Declares a suspending gift card lookup by id and program id that returns a nullable GiftCard.
 */
package com.rallara.consumer.android.data.source.giftcard

import com.rallara.consumer.android.model.realm.GiftCard

interface GiftCardLocalDataSource {
    suspend fun getGiftCard(id: String, programId: String): GiftCard?
}
