package com.rallara.mobile.common.featureflags.domain.di

import featureflagsinteractor.FeatureFlagsInteractor
import featureflagsinteractor.FeatureFlagsInteractorImpl
import featureflagsusecase.FeatureFlagObserver
import featureflagsusecase.FeatureFlagObserverImpl
import featureflagsusecase.FeatureFlagReader
import featureflagsusecase.FeatureFlagReaderImpl
import featureflagsusecase.FeatureFlagValueProvider
import featureflagsusecase.FeatureFlagValueProviderImpl
import moduledsl.KoinModuleDsl
import modules.KoinModule

/**
 * Every binding here is a factory, so each injection builds a new instance; none of these classes
 * may rely on state shared with other injection sites.
 */
public val featureFlagsDomainModule: KoinModule = KoinModuleDsl.module {
    
  factory<FeatureFlagsInteractor> {
    // The single constructor argument is resolved by type from the graph and must be bound in
    // another module.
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
  
  factory<FeatureFlagValueProvider> {
    FeatureFlagValueProviderImpl(
      get()
    )
  }
  }
