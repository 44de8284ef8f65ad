/*
 * Registers the feature-flag domain bindings with Koin, mapping each interface to its
 * implementation and building the three emulation use cases directly. Every binding is a factory,
 * so each request yields a fresh object whose single constructor argument Koin resolves from the
 * container.
 */
package com.rallara.mobile.common.featureflags.domain.di

import com.rallara.mobile.common.featureflags.domain.usecase.EmulateFeatureFlagUseCase
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagsInteractor
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagsInteractorImpl
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagObserver
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagObserverImpl
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagReader
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagReaderImpl
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagValueProvider
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagValueProviderImpl
import com.rallara.mobile.common.featureflags.domain.usecase.GetEmulatedAndOriginalValueUseCase
import com.rallara.mobile.common.featureflags.domain.usecase.StopEmulatingFeatureFlagUseCase
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import org.koin.dsl.module
import org.koin.core.module.Module

public val featureFlagsDomainModule: Module = module {
    
  factory<FeatureFlagsInteractor> {
    FeatureFlagsInteractorImpl(
      get()
    )
  }
  
  factory<FeatureFlagObserver> {
    FeatureFlagObserverImpl(
      get()
    )
  }
  
  factory<FeatureFlagReader> {
    FeatureFlagReaderImpl(
      get()
    )
  }
  
  // There is no separate implementation here: a request for GetFeatureFlagUseCase gets whatever
  // the FeatureFlagValueProvider binding builds, a new FeatureFlagValueProviderImpl. It works
  // despite sitting above that binding because Koin resolves lazily.
  factory<GetFeatureFlagUseCase> { get<FeatureFlagValueProvider>() }

  factory<FeatureFlagValueProvider> {
    FeatureFlagValueProviderImpl(
      get()
    )
  }
  
  // These are bound by concrete class with no interface, so callers must ask for these exact
  // types.
  factory { GetEmulatedAndOriginalValueUseCase(get()) }
  factory { EmulateFeatureFlagUseCase(get()) }
  factory { StopEmulatingFeatureFlagUseCase(get()) }
  }
