/*
 * Use case contract for local offer deletion that takes a String and returns a Boolean.
 */
package com.rallara.consumer.android.data.source.offer.local.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase

interface OfferLocalDeleteUseCase : UseCase<String, Boolean>
