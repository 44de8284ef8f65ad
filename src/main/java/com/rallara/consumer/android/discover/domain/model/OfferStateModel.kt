/*
 * Holds one offer's state as an immutable value: its status, its earning and redemption lists, and
 * optional timestamps and flags.
 */
package com.rallara.consumer.android.discover.domain.model

import java.util.Date

/**
 * Only offerStatus and the three model lists are non-null; every other field may be null.
 */
data class OfferStateModel(
   val offerStatus: OfferStatus,
   val bonusEarnings: List<OfferStateBonusEarningsModel>,
   val storedValueRedemptions: List<OfferStateStoredValueRedemptionsModel>,
   val expiredAt: Date?,
   val earningType: String?,
   val earnings: List<OfferStateEarningsModel>,
   val acceptedAt: Date?,
   val statusDetailCodes: List<String>?,
   val offerEndsAt: Date?,
   val reconciledAt: Date?,
   val createdAt: Date?,
   val wasExplicitlyClaimed: Boolean?,
   val checkedInAt: Date?,
   val receiptUploaded: Boolean?
)
