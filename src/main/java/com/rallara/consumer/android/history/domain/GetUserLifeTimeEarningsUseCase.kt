/*
 * Declares a use case that takes no input and returns lifetime earnings as a Double.
 */
package com.rallara.consumer.android.history.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase

interface GetUserLifeTimeEarningsUseCase : UseCase<Unit, Double>
