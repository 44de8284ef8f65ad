/*
 * Binds the fuel data source and repository as Koin singletons: one shared instance each per
 * container, created on first request with a dependency Koin resolves.
 */
package com.rallara.mobile.common.fuel.data.di

import com.rallara.mobile.common.fuel.data.datasource.FuelDataSourceImpl
import fueldatasource.FuelDataSource
import fuelrepository.FuelRepository
import fuelrepositoryimpl.FuelRepositoryImpl
import org.koin.dsl.module
import org.koin.core.module.Module

public val fuelDataModule: Module = module {
    
  single<FuelDataSource> {
    FuelDataSourceImpl(
      get()
    )
  }
  
  single<FuelRepository> {
    FuelRepositoryImpl(
      get()
    )
  }
  }
