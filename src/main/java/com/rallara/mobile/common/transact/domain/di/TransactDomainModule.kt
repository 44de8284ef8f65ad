package com.rallara.mobile.common.transact.domain.di

import org.koin.dsl.module
import q50.TransactHistoryStore
import r50.TransactHistoryUseCase
import r50.TransactHistoryUseCaseImpl
import r50.TransactReceiptUseCase
import r50.TransactReceiptUseCaseImpl
import r50.TransactRepository
import r50.TransactRepositoryImpl

/**
 * Koin DI module: dominio de transacciones.
 *
 * Los casos de uso y el repositorio se registran como factories que dependen
 * de [TransactHistoryStore].
 */
internal val transactDomainModule =
    module {
        // A factory builds a new use case on every injection, so instances hold no state between
        // screens; each one resolves TransactHistoryStore at that moment.
        factory<TransactHistoryUseCase> {
            TransactHistoryUseCaseImpl(
                transactHistoryStore = get<TransactHistoryStore>(),
            )
        }

        // TransactHistoryStore must be bound in another loaded module, or resolving this
        // repository fails at runtime.
        factory<TransactRepository> {
            TransactRepositoryImpl(
                transactHistoryStore = get<TransactHistoryStore>(),
            )
        }

        // This is also a factory, so every receipt use case injected is a separate instance.
        factory<TransactReceiptUseCase> {
            TransactReceiptUseCaseImpl(
                transactHistoryStore = get<TransactHistoryStore>(),
            )
        }
    }
