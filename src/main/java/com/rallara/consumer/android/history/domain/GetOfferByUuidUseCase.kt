/*
 * Declares a use case that looks up one offer by UUID, with a nullable result.
 */
package com.rallara.consumer.android.history.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.realm.Offer

interface GetOfferByUuidUseCase : UseCase<String, Offer?>
