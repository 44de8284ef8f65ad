/*
 * Registers the wallet screens' presentation objects with Koin, so that callers can build them
 * without wiring their dependencies by hand. Components are declared with factory, so every
 * request makes a new one from the parameters the caller passes. View models and the FAQ store are
 * declared as scoped, so one instance lives for as long as its scope instance does. A caller has
 * to open the matching scope and pass the parameters with the first request, because later
 * requests in that scope get back the instance already made. View models get Dispatchers.IO for
 * their background work.
 */
package com.rallara.mobile.common.wallet.presentation.di

import org.koin.core.module.Module
import com.rallara.mobile.common.wallet.presentation.WalletRootComponent
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl
import com.rallara.mobile.common.wallet.presentation.addfleetcard.AddFleetCardScope
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardViewModel
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.FleetCardFaqComponent
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.FleetCardFaqComponentImpl
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStore
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStoreProvider
import com.rallara.mobile.common.wallet.presentation.wallet.WalletScope
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletAnalytics
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

public val walletPresentationModule: Module = module {
              // The caller must pass the component context, cashout dependencies and
              // configuration. The deep link is read with getOrNull, so leaving it out gives null
              // and no error.
              factory<WalletRootComponent> { params ->
                WalletRootComponentImpl(
                    componentContext = params.get(),
                    cashoutDependencies = params.get(),
                    configuration = params.get(),
                    appDeepLink = params.getOrNull(),
                )
            }

              scope<WalletScope> {
                // Parameters are read only when this scope first builds the view model. The
                // analytics wrapper is built here around a dependency taken from the container.
                scoped { params ->
                    WalletViewModel(
                        componentContext = params.get(),
                        analyticsTracker = WalletAnalytics(get()),
                        ioContext = Dispatchers.IO,
                        getPaymentMethodsUseCase = get(),
                        deletePaymentMethodUseCase = get(),
                        getFeatureFlagUseCase = get(),
                    )
                }
            }

              scope<com.rallara.mobile.common.wallet.presentation.addpaymentmethod.AddPaymentMethodScope> {
                // Takes its component context from the call parameters and its use cases from the
                // container, and builds its own analytics wrapper the same way the wallet entry
                // does.
                scoped { params ->
                    com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodViewModel(
                        componentContext = params.get(),
                        analyticsTracker = com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodAnalytics(get()),
                        ioContext = Dispatchers.IO,
                        getAddPaymentMethodIntentUseCase = get(),
                        getUserUuidUseCase = get(),
                        refreshUntilPaymentMethodAddedUseCase = get(),
                        createCardMetadataUseCase = get(),
                        getPaymentMethodsUseCase = get(),
                    )
                }
            }

              scope<com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodScope> {
                // Besides the component context, the caller must pass the UUID of the payment
                // method being re-entered. The analytics tracker comes straight from the container
                // rather than being wrapped here.
                scoped { params ->
                    com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodViewModel(
                        componentContext = params.get(),
                        paymentMethodUuid = params.get(),
                        ioContext = Dispatchers.IO,
                        getReenterPaymentMethodIntentUseCase = get(),
                        createCardMetadataUseCase = get(),
                        refreshUntilPaymentMethodAddedUseCase = get(),
                        getUserUuidUseCase = get(),
                        analyticsTracker = get(),
                    )
                }
            }

              // A new instance is made on each request, from a single dependency in the container
              // and no call parameters.
              factory { com.rallara.mobile.common.wallet.presentation.reenterhelp.ReenterHelpViewModel(get()) }

              // The payment selector view model is not compiled yet (pending.txt): its scope joins
              // here once it is.

              scope<AddFleetCardScope> {
                // Mixes a parameter-supplied component context with three use cases taken from the
                // container.
                scoped { params ->
                    AddFleetCardViewModel(
                        componentContext = params.get(),
                        ioContext = Dispatchers.IO,
                        addFleetCardUseCase = get(),
                        isFleetCardValidUseCase = get(),
                        getPaymentMethodsUseCase = get(),
                    )
                }
            }

              factory<FleetCardFaqComponent> { params ->
                FleetCardFaqComponentImpl(componentContext = params.get())
            }

              // The scope is keyed to the component implementation type, so each scope opened for
              // a component instance holds its own store.
              scope<FleetCardFaqComponentImpl> {
                scoped<FleetCardFaqStore> {
                    // provide() runs once per scope and builds the store on the main dispatcher,
                    // using the store factory from the container.
                    FleetCardFaqStoreProvider(
                        storeFactory = get(),
                        mainContext = Dispatchers.Main,
                    ).provide()
                }
            }
}
