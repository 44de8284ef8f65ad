package com.rallara.mobile.common.transactreceipt.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.transactreceipt.data.api.TransactReceiptRestApi
import ix.CashoutApiServiceDefinition
import ix.CashoutMapper
import ix.RestApiKey
import org.koin.dsl.module
import s50.TransactReceiptApi
import t50.TransactReceiptRepository
import t50.TransactReceiptRepositoryImpl
import u50.TransactReceiptFacadeImpl
import uw.RestApiFactory
import w40.TransactDataStore
import w50.TransactReceiptFacade

/**
 * Koin DI module: capa de datos del recibo de pago.
 *
 * Declara los bindings necesarios para la obtención del recibo remoto
 *
 * - [TransactReceiptRestApi] → [TransactReceiptApi]
 * - [TransactReceiptRepositoryImpl] → [TransactReceiptRepository]
 * - [TransactReceiptFacadeImpl] → [TransactReceiptFacade]
 */
internal val transactReceiptDataModule =
    module {
        // As a single, one repository is created on first request and shared by every consumer for
        // the lifetime of the Koin context.
        single<TransactReceiptRepository> {
            TransactReceiptRepositoryImpl(
                api = get<TransactReceiptApi>()
            )
        }
        // TransactDataStore is not declared here; it must come from another loaded module.
        single<TransactReceiptFacade> {
            TransactReceiptFacadeImpl(
                transactReceiptRepository = get<TransactReceiptRepository>(),
                transactDataStore = get<TransactDataStore>()
            )
        }
        // Declaration order does not matter, because singles are created lazily and
        // TransactReceiptApi is only resolved when the repository is first built.
        single<TransactReceiptApi> {
            // Each RestApi is resolved with parameters built from its own service key.
            TransactReceiptRestApi(
                restApi = get<RestApi> { RestApiFactory.create(scope = this, key = get<RestApiKey>()) },
                cashoutApi = get<RestApi> { RestApiFactory.create(scope = this, key = get<CashoutApiServiceDefinition>()) },
                cashoutMapper = get<CashoutMapper>(),
            )
        }
    }
