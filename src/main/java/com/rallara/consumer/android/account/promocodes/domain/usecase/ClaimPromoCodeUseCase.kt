/*
 * Use case that maps a promo code string to an integer result code.
 */
package com.rallara.consumer.android.account.promocodes.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase

interface ClaimPromoCodeUseCase: UseCase<String, Int>
