/*
 * Registers the wallet use cases with Koin so that callers can ask for an interface and receive
 * its implementation. Every entry is a factory, so each injection builds a new instance, and none
 * of them is shared or cached. The entries that call get() resolve their repository argument from
 * another loaded module when they are injected, not when this module is declared. If that binding
 * is missing, Koin fails at that injection point.
 */
package com.rallara.mobile.common.wallet.domain.di

import org.koin.dsl.module
import com.rallara.mobile.common.wallet.domain.usecase.AddFleetCardUseCase
import com.rallara.mobile.common.wallet.domain.usecase.AddFleetCardUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.DeletePaymentMethodUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.GetSelectedPaymentMethodUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.IsFleetCardValidUseCase
import com.rallara.mobile.common.wallet.domain.usecase.IsFleetCardValidUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.RefreshUntilPaymentMethodAddedUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.DeletePaymentMethodUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase as GetPaymentMethodUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.GetSelectedPaymentMethodUseCase
import com.rallara.mobile.common.wallet.domain.usecase.RefreshUntilPaymentMethodAddedUseCase

val walletDomainModule = module {
    factory<GetSelectedPaymentMethodUseCase> {
        GetSelectedPaymentMethodUseCaseImpl(repository = get())
    }

    // GetPaymentMethodUseCase is the import alias for GetPaymentMethodsUseCase, so this entry
    // binds the plural-named interface.
    factory<GetPaymentMethodUseCase> {
        GetPaymentMethodsUseCaseImpl(repository = get())
    }

    factory<AddFleetCardUseCase> {
        AddFleetCardUseCaseImpl(repository = get())
    }

    // This use case takes no constructor arguments, so it does not depend on the wallet
    // repository binding. All the other factories call get() to resolve that repository.
    factory<IsFleetCardValidUseCase> {
        IsFleetCardValidUseCaseImpl()
    }

    factory<RefreshUntilPaymentMethodAddedUseCase> {
        RefreshUntilPaymentMethodAddedUseCaseImpl(repository = get())
    }

    // Fully qualified names bind the same way imported names do, so this entry and the next one
    // need no import lines.
    factory<com.rallara.mobile.common.wallet.domain.usecase.GetAddPaymentMethodIntentUseCase> {
        com.rallara.mobile.common.wallet.domain.usecase.GetAddPaymentMethodIntentUseCaseImpl(repository = get())
    }

    factory<com.rallara.mobile.common.wallet.domain.usecase.GetReenterPaymentMethodIntentUseCase> {
        com.rallara.mobile.common.wallet.domain.usecase.GetReenterPaymentMethodIntentUseCaseImpl(repository = get())
    }

    // With no type argument, this entry is registered only under the concrete class, so callers
    // must request CreateCardMetadataUseCase itself.
    factory { com.rallara.mobile.common.wallet.domain.usecase.CreateCardMetadataUseCase() }

    factory<DeletePaymentMethodUseCase> {
        DeletePaymentMethodUseCaseImpl(repository = get())
    }
}
