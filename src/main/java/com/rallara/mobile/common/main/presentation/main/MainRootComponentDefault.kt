package com.rallara.mobile.common.main.presentation.main

import cashout.CashOutMethod
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import coreoffer.CoreOfferArgs
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import onboarding.OnboardingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import permissions.PermissionManager
import profile.ProfileSection
import routes.CheckoutArgs
import routes.ClaimDetailsArgs
import routes.OfferDetailsArgs
import routes.PromotionArgs
import routes.ReceiptArgs
import routes.TransactionArgs

/**
 * Root navigator that maps each Configuration on its stack to a MainRootComponent.Screen.
 * Collaborators come from Koin rather than the constructor.
 */
internal class MainRootComponentDefault(
    componentContext: ComponentContext
) : ComponentContext by componentContext, KoinComponent {

    /**
     * Resolved lazily by Koin on first access; nothing in this class reads it.
     */
    private val permissionManager: PermissionManager by inject()
    private val feature: GetFeatureFlagUseCase by inject()

    /**
     * Single navigation source for the stack; every push or pop goes through it.
     */
    private val navigation = StackNavigation<Configuration>()

    /**
     * serializer is null, so the stack is not saved; after process death it restarts from
     * initialStack. The initial stack is one Home entry with no welcome.
     */
    val screenStack: Value<ChildStack<*, MainRootComponent.Screen>> = childStack(
        source = navigation,
        serializer = null,
        initialStack = { listOf(Configuration.Home(showWelcome = false)) },
        childFactory = ::createChild,
    )

    /**
     * The when is exhaustive over the sealed Configuration, so adding a configuration without a
     * branch fails to compile.
     */
    private fun createChild(config: Configuration, componentCtx: ComponentContext): MainRootComponent.Screen {
        return when (config) {
            is Configuration.OnboardingStart -> MainRootComponent.Screen.Onboarding.Start(componentCtx, config.source)
            Configuration.OnboardingLocation -> MainRootComponent.Screen.Onboarding.Location(componentCtx)
            Configuration.OnboardingNotifications -> MainRootComponent.Screen.Onboarding.Notifications(componentCtx)
            is Configuration.OfferDetails -> MainRootComponent.Screen.OfferDetails(componentCtx, config.args)
            is Configuration.ClaimDetails -> MainRootComponent.Screen.ClaimDetails(componentCtx, config.args)
            is Configuration.Checkout -> MainRootComponent.Screen.Checkout(componentCtx, config.args)
            is Configuration.Receipt -> MainRootComponent.Screen.Receipt(componentCtx, config.args)
            Configuration.Referral -> MainRootComponent.Screen.Referral(componentCtx)
            is Configuration.WebPage -> MainRootComponent.Screen.WebPage(componentCtx, config.url, config.title)
            Configuration.Wallet -> MainRootComponent.Screen.Wallet(componentCtx)
            Configuration.Settings -> MainRootComponent.Screen.Settings(componentCtx)
            is Configuration.Home -> MainRootComponent.Screen.Home(componentCtx, config.showWelcome)
            is Configuration.Profile -> MainRootComponent.Screen.Profile(componentCtx, config.section)
            Configuration.Help -> MainRootComponent.Screen.Help(componentCtx)
            Configuration.Inbox -> MainRootComponent.Screen.Inbox(componentCtx)
            Configuration.Feedback -> MainRootComponent.Screen.Feedback(componentCtx)
            is Configuration.Transaction -> MainRootComponent.Screen.Transaction(componentCtx, config.args)
            is Configuration.CashOut -> MainRootComponent.Screen.CashOut(componentCtx, config.method)
            is Configuration.CoreOfferShared -> MainRootComponent.Screen.CoreOfferShared(
                componentCtx,
                CoreOfferArgs(config.args.initialConfiguration, config.args.offerId)
            )
            is Configuration.Promotion -> MainRootComponent.Screen.Promotion(componentCtx, config.args)
        }
    }

    /**
     * Configurations are data objects or data classes, so entries with equal arguments compare
     * equal. Keep it that way when adding entries.
     */
    private sealed interface Configuration {
        data object OnboardingLocation : Configuration
        data object OnboardingNotifications : Configuration
        data object Referral : Configuration
        data object Wallet : Configuration
        data object Settings : Configuration
        data object Help : Configuration
        data object Inbox : Configuration
        data object Feedback : Configuration

        data class OnboardingStart(
            val source: OnboardingSource
        ) : Configuration

        data class OfferDetails(
            val args: OfferDetailsArgs
        ) : Configuration

        data class ClaimDetails(
            val args: ClaimDetailsArgs
        ) : Configuration

        data class Checkout(
            val args: CheckoutArgs
        ) : Configuration

        data class Receipt(
            val args: ReceiptArgs
        ) : Configuration

        data class WebPage(
            val url: String,
            val title: String
        ) : Configuration

        data class Home(val showWelcome: Boolean) : Configuration

        data class Profile(val section: ProfileSection) : Configuration

        data class Transaction(
            val args: TransactionArgs
        ) : Configuration

        data class CashOut(val method: CashOutMethod) : Configuration

        data class CoreOfferShared(val args: CoreOfferArgs) : Configuration

        data class Promotion(
            val args: PromotionArgs
        ) : Configuration
    }
}
