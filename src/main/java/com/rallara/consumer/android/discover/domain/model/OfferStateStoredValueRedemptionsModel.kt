/*
 * Describes one stored value redemption; every field may be null.
 */
package com.rallara.consumer.android.discover.domain.model

data class OfferStateStoredValueRedemptionsModel(
   val storedValueTemplateId: Int?,
   val amountRedeemed: MonetaryAmountModel?,
   val transactionUuid: String?,
)
