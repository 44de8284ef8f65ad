package com.rallara.mobile.common.transactreceipt.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.transactreceipt.data.api.TransactReceiptRestApi
import com.rallara.mobile.common.transactreceipt.domain.repository.TransactReceiptRepository
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Koin DI module: capa de datos del recibo de pago.
 *
 * - [TransactReceiptRestApi] → [TransactReceiptRepository]
 */
internal val transactReceiptDataModule =
    module {
        // As a single, one repository is created on first request and shared by every consumer for
        // the lifetime of the Koin context.
        single<TransactReceiptRepository> {
            // The REST client is resolved with the offer service's base URL.
            TransactReceiptRestApi(
                restApi = get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Offers) }) },
                getUserUuidUseCase = get(),
            )
        }
    }
