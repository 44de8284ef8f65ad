/*
 * Declares the cash-out flow's screens and the model that moves between them. Each open method
 * pushes one Configuration onto a Decompose StackNavigation. Each Child variant holds its
 * ComponentContext along with the arguments of the configuration it was created from. The model
 * implements CashoutDependencies itself, so the interface's default onTransactionCompleted and
 * putResult route to the model's own onBackPress. Those calls therefore pop within the flow and
 * reach the parent only from the first screen.
 */
package com.rallara.mobile.common.cashout.presentation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.cashout.presentation.ach.AchAccountData
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestination
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutParams
import com.rallara.mobile.common.cashout.presentation.amount.models.InitialDestination
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessDestination

/** The cash-out flow: its screen stack and the model (navigator) its screens move it with. */
interface CashoutRootComponent {
    /**
     * An observable stack whose active child is the screen shown, and whose backStack holds the
     * screens under it.
     */
    val childStack: Value<ChildStack<*, Child>>
    val model: CashoutRootComponentModel

    /**
     * Each variant is one screen, and its fields other than componentContext are the arguments
     * that screen opens with.
     */
    sealed class Child {
        abstract val componentContext: ComponentContext

        class CashoutList(override val componentContext: ComponentContext) : Child()
        /**
         * destination is either a known destination or a deep link's id; verification is null when
         * no destination needs verifying first.
         */
        class CashoutAmount(
            val destination: CashoutParams,
            val verification: InitialDestination?,
            override val componentContext: ComponentContext,
        ) : Child()
        /**
         * destination is the CashoutDestinationType built in openCashoutSummary, and amount is
         * passed through unchanged.
         */
        class CashoutSummary(
            val destination: CashoutDestinationType,
            val amount: Double,
            override val componentContext: ComponentContext,
        ) : Child()
        class CashoutSuccess(override val componentContext: ComponentContext, val destination: CashoutSuccessDestination) : Child()
        class InviteFriends(override val componentContext: ComponentContext) : Child()
        class VerifyAccount(override val componentContext: ComponentContext, val cashOutDestinationUuid: String) : Child()
        class AchSelectAccount(override val componentContext: ComponentContext) : Child()
        class AchNameOnAccount(override val componentContext: ComponentContext, val achAccountData: AchAccountData) : Child()
        class CashoutPaypalEmailCheck(override val componentContext: ComponentContext) : Child()
        class PaypalSelectAccount(override val componentContext: ComponentContext) : Child()
    }
}

/** Moves the cash-out flow: back at the bottom of the stack leaves it through the parent. */
class CashoutRootComponentModel(
    private val navigation: StackNavigation<CashoutRootComponentImpl.Configuration>,
    private val stack: Value<ChildStack<*, CashoutRootComponent.Child>>,
    private val dependencies: CashoutDependencies,
) : CashoutDependencies {

    /**
     * An empty backStack means the first screen of the flow is showing, so back hands off to the
     * parent instead of popping. With two screens it pops to the first one.
     */
    override fun onBackPress() {
        if (stack.value.backStack.isEmpty()) dependencies.onBackPress() else navigation.pop()
    }

    /** Leaves the whole flow through the parent, whatever is on the stack. */
    fun leaveCashout() {
        // Unlike onBackPress, this ignores the stack, so even a deep stack is left in one call.
        dependencies.onBackPress()
    }

    /** The amount to cash out to [destination]. */
    fun openCashoutAmount(destination: CashoutDestination) {
        // The destination is always wrapped as CashoutParams.Destination; the DeepLink variant is
        // not built here.
        navigation.push(CashoutRootComponentImpl.Configuration.CashoutAmount(CashoutParams.Destination(destination)))
    }

    /** The summary of cashing out [amount] to [destination], which confirms it. */
    fun openCashoutSummary(destination: CashoutDestination, amount: Double) {
        // Maps each presentation destination to its summary type, and a linked PayPal account
        // keeps its label. An unlinked PayPal destination has no account to summarize, so it opens
        // the PayPal picker instead.
        val type = when (destination) {
            is CashoutDestination.Ach -> CashoutDestinationType.ACH(destination.id)
            is CashoutDestination.GiftCard -> CashoutDestinationType.GiftCard(destination.id)
            is CashoutDestination.PayPal.Linked -> CashoutDestinationType.PayPal.Account(destination.id, destination.label)
            // The return leaves the function after pushing the picker, so no summary is pushed for
            // an unlinked PayPal destination.
            CashoutDestination.PayPal.Unlinked -> return openPaypalSelectAccount()
        }
        navigation.push(CashoutRootComponentImpl.Configuration.CashoutSummary(type, amount))
    }

    /** The cash-out went through: its success screen. */
    fun openCashoutSuccess(destination: CashoutSuccessDestination) {
        navigation.push(CashoutRootComponentImpl.Configuration.CashoutSuccess(destination))
    }

    fun openPaypalSelectAccount() {
        navigation.push(CashoutRootComponentImpl.Configuration.PaypalSelectAccount)
    }

    fun openAchSelectAccount() {
        navigation.push(CashoutRootComponentImpl.Configuration.AchSelectAccount)
    }

    /** The name on the bank account that Plaid linked, which adds it. */
    fun openAchNameOnAccount(achAccountData: AchAccountData) {
        navigation.push(CashoutRootComponentImpl.Configuration.AchNameOnAccount(achAccountData))
    }

    /** The PayPal email to link as the user's PayPal account. */
    fun openPaypalEmailCheck() {
        navigation.push(CashoutRootComponentImpl.Configuration.CashoutPaypalEmailCheck)
    }

    fun openVerifyAccount(cashOutDestinationUuid: String) {
        // The uuid is carried into the VerifyAccount child as cashOutDestinationUuid.
        navigation.push(CashoutRootComponentImpl.Configuration.VerifyAccount(cashOutDestinationUuid))
    }
}
