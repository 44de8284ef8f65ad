/*
 * Use case that stores a gas type string and reports success as a Boolean.
 */
package com.rallara.consumer.android.account.promocodes.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase

interface SaveGasTypeUseCase: UseCase<String, Boolean>
