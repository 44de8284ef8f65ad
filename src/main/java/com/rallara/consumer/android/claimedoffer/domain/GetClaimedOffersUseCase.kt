/*
 * Declares the use case that takes no input and returns a list of claimed offers.
 */
package com.rallara.consumer.android.claimedoffer.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.realm.Offer

import kotlin.Unit

interface GetClaimedOffersUseCase : UseCase<Unit, List<Offer>>
