/*
 * Declares a use case that takes no input and yields a flow of EmailVerificationTreatment values,
 * which the implementation supplies.
 */
package com.rallara.consumer.android.account.email.verification.domain

import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.consumer.android.base.domain.usecase.UseCase

import kotlinx.coroutines.flow.Flow

interface ObserveEmailVerificationTreatmentUseCase :
    UseCase<Unit, Flow<EmailVerificationTreatment>>
