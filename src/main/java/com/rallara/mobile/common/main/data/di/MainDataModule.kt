/*
 * Defines the Koin module for the main data layer, which also includes the platform module and
 * binds one shared data source and repository.
 */
package com.rallara.mobile.common.main.data.di

import e20.MainDataSource
import e20.MainRepository
import org.koin.dsl.module
import v10.MainDataSourceImpl
import v10.MainRepositoryImpl

val mainDataModule = module {
    includes(mainPlatformDataModule)

    single<MainDataSource> { MainDataSourceImpl() }
    single<MainRepository> {
        // Koin resolves storage by its type from the bindings when the repository is first
        // requested.
        MainRepositoryImpl(storage = get())
    }
}
