/*
 * Declares a Koin module that builds the design system root component from parameters passed in by
 * the caller, and adds an empty scope keyed by the component class.
 */
package com.rallara.mobile.common.design.catalog.di

import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.design.catalog.DesignSystemRoot
import com.rallara.mobile.common.design.catalog.DesignSystemRootComponentDefault
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.deeplink.AppDeepLink
import org.koin.dsl.module

val designSystemModule = module {
  // A factory creates a new component on each request. Its parameters are looked up by type: the
  // context and dependencies must be passed, while a missing AppDeepLink becomes null.
  factory<DesignSystemRoot> {
    DesignSystemRootComponentDefault(
      componentContext = it.get<ComponentContext>(),
      dependencies = it.get<CashoutDependencies>(),
      appDeepLink = it.getOrNull<AppDeepLink>(),
    )
  }
  // Scope keyed by the component type; it declares no definitions of its own.
  scope<DesignSystemRootComponentDefault> {}
}
