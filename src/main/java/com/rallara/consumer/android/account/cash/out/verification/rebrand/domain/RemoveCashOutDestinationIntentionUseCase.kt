/*
 * Contract for looking up a cash-out destination by a string key, which may give null when nothing
 * matches.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination

interface RemoveCashOutDestinationIntentionUseCase : UseCase<String, CashOutDestination?>
