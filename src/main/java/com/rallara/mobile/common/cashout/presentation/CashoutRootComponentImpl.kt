/*
 * Drives the cashout flow as a Decompose child stack, starting either at the cashout list or at
 * screens rebuilt from a deep link. The component pushes and pops serializable Configuration
 * values on a shared StackNavigation, and createChild turns each one into a
 * CashoutRootComponent.Child. Screens get the navigation, the stack and the dependencies through
 * the model, so they can move the flow forward. Because configurations are serialized, every
 * argument a screen needs must live inside its configuration.
 */
package com.rallara.mobile.common.cashout.presentation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.cashout.presentation.ach.AchAccountData
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutParams as CashOutAmountParams
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType
import com.rallara.mobile.common.cashout.presentation.amount.models.InitialDestination as CashoutVerification
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessDestination
import com.rallara.mobile.common.util.presentation.component.ScopedComponentContext
import com.rallara.mobile.common.util.deeplink.AppDeepLink
import kotlinx.serialization.Serializable

class CashoutRootComponentImpl(
    componentContext: ComponentContext,
    private val appDeepLink: AppDeepLink?,
    private val dependencies: CashoutDependencies
) : ScopedComponentContext(componentContext), CashoutRootComponent {

    /**
     * One navigation instance is shared by the stack below and by every model built from this
     * class, so pushes made through any model move this same stack.
     */
    private val navigation = StackNavigation<CashoutRootComponentImpl.Configuration>()
    /**
     * The initial stack is only used when no saved state exists under this key; after restoration
     * the serialized configurations are used instead.
     */
    private val stack = childStack(
        source = navigation,
        serializer = Configuration.serializer(),
        initialStack = {
            appDeepLink?.let {
                // With a deep link the stack is never empty, since the parser seeds it with
                // CashoutList, so back navigation from a deep-linked screen returns to the list.
                it.parseToNavigationPath()
            } ?: listOf(CashoutRootComponentImpl.Configuration.CashoutList)
        },
        key = "DefaultChildStack",
        handleBackButton = true,
        childFactory = ::createChild
    )

    override val childStack: Value<ChildStack<*, CashoutRootComponent.Child>> = stack
    /**
     * This getter builds a new model on each access, but each one wraps the same navigation, stack
     * and dependencies.
     */
    override val model: CashoutRootComponentModel
        get() = CashoutRootComponentModel(
            navigation,
            stack,
            dependencies
        )

    /**
     * The when is exhaustive over the sealed Configuration, so adding a configuration without a
     * branch here fails to compile; only the configuration's own fields reach each child.
     */
    private fun createChild(
        configuration: Configuration,
        componentContext: ComponentContext
    ): CashoutRootComponent.Child =
        when (configuration) {
            is CashoutRootComponentImpl.Configuration.AchNameOnAccount -> CashoutRootComponent.Child.AchNameOnAccount(
                componentContext,
                configuration.achAccountData,
            )
            is CashoutRootComponentImpl.Configuration.AchSelectAccount -> CashoutRootComponent.Child.AchSelectAccount(
                componentContext
            )
            is CashoutRootComponentImpl.Configuration.CashoutAmount -> CashoutRootComponent.Child.CashoutAmount(
                configuration.destination,
                configuration.verification,
                componentContext
            )
            is CashoutRootComponentImpl.Configuration.CashoutList -> CashoutRootComponent.Child.CashoutList(
                componentContext
            )
            is CashoutRootComponentImpl.Configuration.CashoutSummary -> CashoutRootComponent.Child.CashoutSummary(
                configuration.destination,
                configuration.amount,
                componentContext,
            )
            is CashoutRootComponentImpl.Configuration.CashoutSuccess -> CashoutRootComponent.Child.CashoutSuccess(
                componentContext,
                configuration.destination,
            )
            is CashoutRootComponentImpl.Configuration.InviteFriends -> CashoutRootComponent.Child.InviteFriends(
                componentContext
            )
            is CashoutRootComponentImpl.Configuration.VerifyAccount -> CashoutRootComponent.Child.VerifyAccount(
                componentContext,
                configuration.cashOutDestinationUuid
            )
            is CashoutRootComponentImpl.Configuration.CashoutPaypalEmailCheck -> CashoutRootComponent.Child.CashoutPaypalEmailCheck(
                componentContext
            )
            is CashoutRootComponentImpl.Configuration.PaypalSelectAccount -> CashoutRootComponent.Child.PaypalSelectAccount(
                componentContext,
            )

        }

    @Serializable
    sealed class Configuration {

        @Serializable
        data object CashoutList : Configuration()

        @Serializable
        data object CashoutPaypalEmailCheck : Configuration()

        @Serializable
        data class CashoutSuccess(val destination: CashoutSuccessDestination) : Configuration()

        @Serializable
        data object InviteFriends : Configuration()

        @Serializable
        data class VerifyAccount(val cashOutDestinationUuid: String) : Configuration()

        @Serializable
        data object AchSelectAccount : Configuration()

        /**
         * Verification is null unless the screen was reached through a deep link that carried both
         * a destination id and a token.
         */
        @Serializable
        data class CashoutAmount(
            val destination: CashOutAmountParams,
            val verification: CashoutVerification? = null
        ) : Configuration()

        @Serializable
        data class AchNameOnAccount(val achAccountData: AchAccountData) : Configuration()

        /**
         * The amount is kept as a Double in saved state, so it carries no fixed currency
         * precision.
         */
        @Serializable
        data class CashoutSummary(
            val destination: CashoutDestinationType,
            val amount: Double
        ) : Configuration()

        @Serializable
        data object PaypalSelectAccount : Configuration()

    }
}

// Builds the initial stack from the deep link path, always starting at the cashout list.
private fun AppDeepLink.parseToNavigationPath(): List<CashoutRootComponentImpl.Configuration> {
    val navigationPath = mutableListOf<CashoutRootComponentImpl.Configuration>(
        CashoutRootComponentImpl.Configuration.CashoutList
    )
    // Segments are read only until the first one that is not listed in
    // CashoutDeepLinks.cashoutComponents; any later segments are ignored, even if they are listed.
    for (deeplinkComponentResult in path.takeWhile { it in CashoutDeepLinks.cashoutComponents }) {

        // A "cashout" segment maps to CashoutList, which the uniqueness check drops; for example,
        // the path cashout then cashout_amount, with cuid and token, gives [CashoutList,
        // CashoutAmount].
        when (deeplinkComponentResult) {
            "cashout" -> CashoutRootComponentImpl.Configuration.CashoutList
            "cashout_amount" -> {
                // Both query values are required; if either is missing, the branch yields null and
                // that segment adds nothing, so the stack stays at [CashoutList].
                val cashoutDestinationUuid = parameters["cuid"]
                val token = parameters["token"]
                if (cashoutDestinationUuid != null && token != null) {
                    // The same destination id serves as both the amount screen's destination and
                    // the verification target, paired with the token.
                    val cashoutVerification = CashoutVerification(cashoutDestinationUuid, token)
                    CashoutRootComponentImpl.Configuration.CashoutAmount(
                        destination = CashOutAmountParams.DeepLink(cashoutDestinationUuid),
                        verification = cashoutVerification
                    )
                } else null
            }
            else -> null
        }?.takeIf { it !in navigationPath }?.let {
            // The stack's configurations must be unique: the list seeded above is not added twice.
            navigationPath.add(it)
        }
    }
    // The result holds CashoutList first and at most one CashoutAmount after it.
    return navigationPath
}
