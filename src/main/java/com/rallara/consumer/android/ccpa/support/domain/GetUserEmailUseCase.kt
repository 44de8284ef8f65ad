/*
 * Use-case contract taking no input and yielding an email or null.
 */
package com.rallara.consumer.android.ccpa.support.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase

interface GetUserEmailUseCase : UseCase<Unit, String?>
