/*
 * Declares a use case that takes no input and yields a flow of Boolean values.
 */
package com.rallara.consumer.android.account.email.verification.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase

import kotlinx.coroutines.flow.Flow

interface ObserveEmailVerificationStateUseCase : UseCase<Unit, Flow<Boolean>>
