/*
 * Registers the Android ReceiptUploadDataSource as a Koin singleton in the CashoutQualifiers.root
 * scope, built by ReceiptUploadDataModuleAndroidSingleLambda.
 */
package com.rallara.mobile.common.receiptupload.data.di

import datasource.ReceiptUploadDataSource

import definition.KoinFactoryRegistrar

import kotlin.collections.emptyList

import org.koin.core.module.Module

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory

import qualifier.CashoutQualifiers

internal object ReceiptUploadDataModuleAndroidLambda : Function1<Module, Unit> {

    override operator fun invoke(it: Module) {
        // The arguments are the scope qualifier, the bound type, no name qualifier, the builder,
        // the singleton kind and no secondary types.
        val definition = BeanDefinition(
            CashoutQualifiers.root,
            ReceiptUploadDataSource::class,
            null,
            ReceiptUploadDataModuleAndroidSingleLambda,
            Kind.Singleton,
            emptyList()
        )
        val factory = SingleInstanceFactory(definition)
        it.indexFactory(factory)
        // Eager registration builds the instance when Koin starts instead of at the first lookup.
        if (it.createdAtStart) {
            it.addEagerFactory(factory)
        }
        KoinFactoryRegistrar(it, factory)
    }

}
