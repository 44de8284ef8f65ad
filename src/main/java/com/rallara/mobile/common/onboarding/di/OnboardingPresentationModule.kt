package com.rallara.mobile.common.onboarding.di

import com.rallara.mobile.common.onboarding.OnboardingRootComponent
import com.rallara.mobile.common.onboarding.OnboardingRootComponentDefault
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsScope
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsViewModel
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordScope
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordViewModel
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInScope
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInViewModel
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpScope
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpViewModel
import com.rallara.mobile.common.onboarding.landing.LandingScope
import com.rallara.mobile.common.onboarding.landing.LandingViewModel
import com.rallara.mobile.common.onboarding.promo.CreateAccountHelper
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeScope
import com.rallara.mobile.common.onboarding.promo.PromoAndFuelGradeViewModel
import org.koin.dsl.module
import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
// The landing and onboarding-step definitions below are commented out with their imports
// (LandingComponent, OnboardingStateStore, ...): their files do not compile yet
// (pending.txt); each goes back in once they do.

/**
 * Factories build a new instance on every get(), so each scope that resolves OnboardingStateStore
 * or PromoStateStore gets its own store, not a shared one.
 */
val onboardingPresentationModule = module {
    // The first parameter passed at resolution becomes the root component's argument; resolving
    // without parameters fails.
    factory<OnboardingRootComponent> { params -> OnboardingRootComponentDefault(params.get()) }
//     factory { OnboardingStateStore(get()) }
//     factory { PromoStateStore(get()) }
//     factory<LandingRepository> { LandingRepositoryImpl(get(), get()) }

//     scope<LandingComponent> {
//         // Dependencies are resolved in this order before the view model is built
//         scoped { params ->
//             val componentContext: ComponentContext = params.get()
//             // appConfig() is read once here, so the view model keeps the config value from when
//             // this scope instance was first built, not later changes.
//             val appConfig = get<DispatchersProvider>().io()
//             val authInteractor = get<AuthInteractor>()
//             val onboardingNavigator = get<OnboardingNavigator>()
//             val landingCoordinator = get<LandingCoordinator>()
//             val landingTracker = get<LandingTracker>()
//             val sessionStore = get<SessionStore>()
//             val localeProvider = get<LocaleProvider>()
//             // The watcher is invoked here and the view model receives its result, not the watcher
//             // itself; AuthenticationEventWatcher below is passed uninvoked.
//             val socialAuthenticationEvents = get<SocialAuthenticationEventWatcher>().invoke()
//             val authenticationEventWatcher = get<AuthenticationEventWatcher>()
//             val landingRepository = get<LandingRepository>()
//             val experimentService = get<ExperimentService>()
//             val analyticsTracker = get<AnalyticsTracker>()
//             // Argument order differs from the resolution order above; it must match the
//             // LandingViewModel constructor, not the local variable order.
//             LandingViewModel(
//                 authInteractor,
//                 landingCoordinator,
//                 onboardingNavigator,
//                 appConfig,
//                 landingTracker,
//                 sessionStore,
//                 localeProvider,
//                 componentContext,
//                 landingRepository,
//                 analyticsTracker,
//                 socialAuthenticationEvents,
//                 authenticationEventWatcher,
//                 experimentService
//             )
//         }
//     }

//     scope<OnboardingStepComponent> {
//         // Each OnboardingStepComponent scope holds one OnboardingStep, built from a fresh
//         // OnboardingStateStore and the caller's parameter.
//         scoped { params -> OnboardingStep(get<OnboardingStateStore>(), params.get()) }
//     }

    scope<LandingScope> {
        scoped { params ->
            LandingViewModel(
                get(), get(), get(), get<DispatchersProvider>().io(), get(), get(), get(), get(),
                params.get(), get(), get(), get(), get(), get(),
            )
        }
    }

    scope<PromoAndFuelGradeScope> {
        scoped { params -> PromoAndFuelGradeViewModel(get(), get(), get(), params.get()) }
    }

    scope<SignInScope> {
        scoped { params -> SignInViewModel(params.get(), get(), get(), get(), get()) }
    }

    scope<SignUpScope> {
        // The get() calls are matched by type to the SignUpViewModel constructor, so
        // reordering its parameters needs no change here unless two share a type.
        scoped { params -> SignUpViewModel(params.get(), get(), get(), get(), get(), get()) }
    }

    // Built again for each PromoAndFuelGradeViewModel.
    factory { CreateAccountHelper(get(), get()) }

    scope<ResetPasswordScope> {
        scoped { params ->
            ResetPasswordViewModel(
                params.get(),
                get<DispatchersProvider>().io(),
                get(),
                get()
            )
        }
    }

    scope<AccountExistsScope> {
        scoped { params ->
            AccountExistsViewModel(
                params.get(), params.get(), get<DispatchersProvider>().io(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
    }

    // This scope declares no definitions; it exists so a scope can be opened for
    // OnboardingRootComponentDefault.
    scope<OnboardingRootComponentDefault> { }
}
