/*
 * Holds one cash-out destination as a value: by default it starts PENDING, stamped with its
 * construction time, and has no verification dates.
 */
package com.rallara.consumer.android.data.source.cash.out.remote

import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor

import java.util.Date

/**
 * configuration is an open string-to-string map with no fixed keys.
 */
data class CashOutDestinationRemote(
	val uuid: String,
	val userUuid: String,
	val status: CashOutDestinationStatus = CashOutDestinationStatus.PENDING,
	val category: CashOutDestinationCategory,
	val vendor: CashOutDestinationVendor,
	val configuration: Map<String, String>,
	val createdAt: Date = Date(),
	val verificationSentAt: Date? = null,
	val verifiedAt: Date? = null
)
