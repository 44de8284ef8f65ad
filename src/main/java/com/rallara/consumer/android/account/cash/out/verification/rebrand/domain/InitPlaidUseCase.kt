package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase

/**
 * Fetches a Plaid Link token for the given value and initialises Plaid with it.
 */
interface InitPlaidUseCase : UseCase<String, Unit>
