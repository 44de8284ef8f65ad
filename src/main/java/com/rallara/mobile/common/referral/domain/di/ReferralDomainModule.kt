/*
 * Registers the three referral use cases with Koin as factories, so each injection builds a new
 * implementation whose repository and use-case arguments are resolved from the container.
 */
package com.rallara.mobile.common.referral.domain.di

import com.rallara.mobile.common.referral.domain.usecase.ReferralAcceptUseCaseImpl
import com.rallara.mobile.common.referral.domain.usecase.ReferralInfoUseCaseImpl
import com.rallara.mobile.common.referral.domain.usecase.ReferralLinkUseCaseImpl
import org.koin.dsl.module
import usecases.ReferralAcceptUseCase
import usecases.ReferralInfoUseCase
import usecases.ReferralLinkUseCase

internal val referralDomainModule = module {
    factory<ReferralLinkUseCase> {
        ReferralLinkUseCaseImpl(
            referralRepository = get(),
        )
    }
    // The info use case depends on ReferralLinkUseCase, so Koin builds a new link use case for it
    // through the factory above.
    factory<ReferralInfoUseCase> {
        ReferralInfoUseCaseImpl(
            repository = get(),
            referralLinkUseCase = get(),
        )
    }
    factory<ReferralAcceptUseCase> {
        ReferralAcceptUseCaseImpl(
            repository = get(),
        )
    }
}
