/*
 * Koin bindings that supply a FuelDomainUseCase built on the graph's FuelRepository.
 */
package com.rallara.mobile.common.fuel.domain.di

import fuelrepository.FuelRepository
import fuelusecases.FuelDomainUseCase
import fuelusecases.FuelDomainUseCaseImpl
import org.koin.dsl.module

val fuelDomainModule = module {
    // factory builds a new use case on every resolution.
    factory<FuelDomainUseCase> {
        FuelDomainUseCaseImpl(get<FuelRepository>())
    }
}
