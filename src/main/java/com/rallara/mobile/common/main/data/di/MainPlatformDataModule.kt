/*
 * Provides the platform-specific Koin module that the main data module includes.
 */
package com.rallara.mobile.common.main.data.di

import e20.MainPlatformDataSource
import org.koin.core.module.Module
import org.koin.dsl.module
import u10.MainPlatformDataSourceImpl

actual val mainPlatformDataModule: Module = module {
    // Factory builds a new instance for every request.
    factory<MainPlatformDataSource> { MainPlatformDataSourceImpl() }
}
