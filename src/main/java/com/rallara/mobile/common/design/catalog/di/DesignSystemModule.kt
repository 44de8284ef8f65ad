package com.rallara.mobile.common.design.catalog.di

import cashout.CashoutDependencies
import com.rallara.mobile.common.design.catalog.DesignSystemRoot
import com.rallara.mobile.common.design.catalog.DesignSystemRootComponentDefault
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.deeplink.AppDeepLink
import koindsl.KoinModuleDsl

val designSystemModule = KoinModuleDsl.module {
  // A factory builds a new root on every request.
  factory<DesignSystemRoot> {
    // Values come from the factory's parameters in order of type; ComponentContext and
    // CashoutDependencies must be passed, while a missing AppDeepLink yields null.
    DesignSystemRootComponentDefault(
      componentContext = it.get<ComponentContext>(),
      dependencies = it.get<CashoutDependencies>(),
      appDeepLink = it.getOrNull<AppDeepLink>(),
    )
  }
  // Scope keyed by the component type; it declares no definitions of its own.
  scope<DesignSystemRootComponentDefault> {}
}
