/*
 * Contract for removing a cash-out destination identified by a string, reporting the outcome as a
 * RemoveCashOutDestinationResult.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.RemoveCashOutDestinationResult
import com.rallara.consumer.android.base.domain.usecase.UseCase

interface RemoveCashOutDestinationUseCase : UseCase<String, RemoveCashOutDestinationResult> {
}
