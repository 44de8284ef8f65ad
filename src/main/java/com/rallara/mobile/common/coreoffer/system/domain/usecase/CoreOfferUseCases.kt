package com.rallara.mobile.common.coreoffer.system.domain.usecase

import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.system.domain.repository.CoreOfferRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The offer by id, as last read (read from the service the first time). */
interface GetCoreOfferUseCase : SuspendAction<GetCoreOfferUseCase.Params, CoreOffer> {
    data class Params(val offerId: String)
}

/** Claims the offer and answers it as it stands after the claim. */
interface ClaimCoreOfferUseCase : SuspendAction<ClaimCoreOfferUseCase.Params, CoreOffer> {
    data class Params(val offerId: String)
}

/** Gives a claimed offer back. */
interface UnClaimCoreOfferUseCase : SuspendAction<UnClaimCoreOfferUseCase.Params, Unit> {
    data class Params(val id: String)
}

/** Forgets the offer kept on the device. */
interface ClearCoreOfferUseCase : SuspendAction<String, Unit>

/** Keeps the given offer on the device in place of the one read before. */
interface UpdateCoreOfferUseCase : SuspendAction<CoreOffer, Unit>

internal class GetCoreOfferUseCaseImpl(private val repository: CoreOfferRepository) : GetCoreOfferUseCase {
    override suspend fun invoke(param: GetCoreOfferUseCase.Params) = repository.getOfferDomainModel(param.offerId, refresh = false)
}
