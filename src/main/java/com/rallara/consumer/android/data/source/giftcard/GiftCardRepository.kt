/*
 * Declares the suspending gift card lookup that callers use, keyed by id and program id.
 */
package com.rallara.consumer.android.data.source.giftcard

import com.rallara.consumer.android.model.realm.GiftCard

interface GiftCardRepository {
    suspend fun getGiftCard(id: String, programId: String): GiftCard?
}
