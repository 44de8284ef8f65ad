/*
 * Registers DefaultReceiptUploadRepository as the ReceiptUploadRepository singleton under
 * CashoutQualifiers.root, then pulls in the platform module that supplies its data source.
 */
package com.rallara.mobile.common.receiptupload.data.di

import definition.KoinFactoryRegistrar

import kotlin.collections.emptyList

import org.koin.core.module.Module

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory

import qualifier.CashoutQualifiers

import repository.ReceiptUploadRepository

internal object ReceiptUploadDataModuleLambda : Function1<Module, Unit> {

    override operator fun invoke(it: Module) {
        val definition = BeanDefinition(
            CashoutQualifiers.root,
            ReceiptUploadRepository::class,
            null,
            ReceiptUploadDataModuleSingleLambda,
            Kind.Singleton,
            emptyList()
        )
        val factory = SingleInstanceFactory(definition)
        // Indexing makes the type resolvable; the instance itself is created once, at the first
        // lookup unless the module is eager.
        it.indexFactory(factory)
        if (it.createdAtStart) {
            it.addEagerFactory(factory)
        }
        KoinFactoryRegistrar(it, factory)
        // This include brings in the ReceiptUploadDataSource registration that the repository
        // builder needs.
        it.include(receiptUploadPlatformDataModule)
    }

}
