/*
 * Declares a use case that takes no input and returns a String.
 */
package com.rallara.consumer.android.account.email.verification.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase

interface SendUserVerificationEmailUseCase : UseCase<Unit, String>
