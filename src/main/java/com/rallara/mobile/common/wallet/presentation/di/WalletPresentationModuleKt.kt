package com.rallara.mobile.common.wallet.presentation.di

import org.koin.core.module.Module
import com.rallara.mobile.common.wallet.presentation.WalletRootComponent
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardViewModel
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodViewModel
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.FleetCardFaqComponentImpl
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStore
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStoreProvider
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorViewModel
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodDependenciesImpl
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodViewModel
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletViewModel
import wallet.WalletInfoProvider
import wallet.WalletScope
import org.koin.dsl.module
import transactions.TransactionsProvider
import transactions.TransactionsProviderImpl
import addpaymentmethod.AddPaymentMethodScope
import appservices.AppServices
import fleetcardfaq.FleetCardFaqComponent
import paymentselector.PaymentMethodDependencies
import paymentselector.PaymentSelectorScope
import reenterpaymentmethod.ReenterPaymentMethodDependencies
import reenterpaymentmethod.ReenterPaymentMethodScope
import addfleetcard.AddFleetCardScope

public val walletPresentationModule: Module = module {
              // Parameters are read by position, in the order they were passed at the call site.
              // The first three are required, and a missing one fails when the component is
              // created. The deep link is optional and resolves to null when it isn't supplied.
              factory<WalletRootComponent> { params ->
                WalletRootComponentImpl(
                    componentContext = params.get(),
                    cashoutDependencies = params.get(),
                    configuration = params.get(),
                    appDeepLink = params.getOrNull(),
                )
            }

              // A new provider is made per injection, so it must not be relied on to hold state
              // between consumers.
              factory<TransactionsProvider> {
                TransactionsProviderImpl(get())
            }
              factory { WalletInfoProvider(get()) }

              factory<PaymentMethodDependencies> {
                PaymentMethodDependencies(get())
            }

              scope<WalletScope> {
                // Created once per WalletScope instance, so every lookup inside one scope shares
                // the view model. Its configuration comes from the parameters of the first lookup
                // only, and later parameters are ignored for that scope.
                scoped { params ->
                    WalletViewModel(
                        configuration = params.get(),
                        walletInfoProvider = get(),
                        sessionStore = get<AppServices>().getSessionStore(),
                        payment = get(),
                        fleetcardRepository = get(),
                        appServices = get()
                    )
                }
            }

              scope<AddPaymentMethodScope> {
                scoped { params ->
                    AddPaymentMethodViewModel(
                        config = params.get(),
                        payment = get(),
                        sessionStore = get<AppServices>().getSessionStore(),
                        addressRepository = get(),
                        errorRepository = get(),
                        paymentRepository = get(),
                        appSync = get(),
                        appServices = get(),
                    )
                }
            }

              factory<ReenterPaymentMethodDependencies> {
                ReenterPaymentMethodDependenciesImpl(payment = get())
            }

              scope<ReenterPaymentMethodScope> {
                // The parameters are read by position: configuration first, then the payment id.
                // Swapping them at the call site fails the type lookup or binds the wrong value.
                scoped { params ->
                    ReenterPaymentMethodViewModel(
                        configuration = params.get(),
                        paymentId = params.get(),
                        sessionStore = get<AppServices>().getSessionStore(),
                        payment = get(),
                        errorRepository = get(),
                        paymentRepository = get(),
                        addressRepository = get(),
                        appSync = get(),
                    )
                }
            }

              scope<AddFleetCardScope> {
                scoped { params ->
                    AddFleetCardViewModel(
                        config = params.get(),
                        sessionStore = get<AppServices>().getSessionStore(),
                        payment = get(),
                        fleetcardRepository = get(),
                        appServices = get(),
                    )
                }
            }

              scope<PaymentSelectorScope> {
                scoped { params ->
                    PaymentSelectorViewModel(
                        config = params.get(),
                        sessionStore = get<AppServices>().getSessionStore(),
                        payment = get(),
                        fleetcardRepository = get(),
                        fleetcardRootDependencies = get()
                    )
                }
            }

              // The component context must be passed as a parameter, because it is not resolvable
              // from the graph.
              factory<FleetCardFaqComponent> { params ->
                FleetCardFaqComponentImpl(componentContext = params.get())
            }

              // This scope is keyed by the component class, so the store is created once per open
              // scope for that component and shared within it. Closing the scope drops the store,
              // and the next scope builds a fresh one.
              scope<FleetCardFaqComponentImpl> {
                // The store is bound to the FleetCardFaqStore interface. Lookups must ask for that
                // type, not for the provider's concrete return type.
                scoped<FleetCardFaqStore> {
                    FleetCardFaqStoreProvider(
                        get(),
                        storeFactory = get<AppServices>().getStoreFactory()
                    ).create()
                }
            }
}
