/*
 * Reports a show-moments-screen user action to the offer action repository for the given string
 * parameter and returns the repository's result, which may be null.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.model.OfferActionModel
import com.rallara.consumer.android.discover.domain.repository.OfferActionRepository

/**
 * Represents offer action: onShowMomentsScreen
 */
class ShowMomentsScreenOfferActionUseCase(
    private val repository: OfferActionRepository
) : UseCase<String, OfferActionModel?> {

    override suspend operator fun invoke(param: String): OfferActionModel? {
        // The action is always the ShowMomentsScreenOfferActionModel object, so only the string
        // parameter changes between calls.
        return repository.postUserAction(
            param,
            OfferActionModel.ShowMomentsScreenOfferActionModel
        )
    }
}
