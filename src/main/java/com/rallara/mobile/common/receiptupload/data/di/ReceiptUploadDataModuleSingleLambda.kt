/*
 * Builds DefaultReceiptUploadRepository around the value that factory.b returns for
 * ReceiptUploadDataSource::class; the parameters are unused.
 */
package com.rallara.mobile.common.receiptupload.data.di

import datasource.ReceiptUploadDataSource

import org.koin.core.scope.Scope

import parameter.ParametersHolder

import repository.DefaultReceiptUploadRepository

internal object ReceiptUploadDataModuleSingleLambda : Function2<Scope, ParametersHolder, DefaultReceiptUploadRepository> {

    /**
     * Koin runs this once per SingleInstanceFactory, so every consumer shares the same repository.
     */
    override operator fun invoke(factory: Scope, parameters: ParametersHolder): DefaultReceiptUploadRepository {
        return DefaultReceiptUploadRepository(
            factory.b(null, ReceiptUploadDataSource::class, null)
        )
    }
}
