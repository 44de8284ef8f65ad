/*
 * Turns MainNavigator requests into changes to a screen stack of Configuration values. Each method
 * wraps its arguments in the matching Configuration and passes it to one of the navigator's
 * one-letter calls. The root, history tab and clearBackStack paths instead rebuild the whole stack
 * with navigate, keeping only Default entries and then appending the target. CashoutDependencies
 * is delegated to a CashoutDependenciesImpl built from the same subject and screen stack, so both
 * work on one stack.
 */
package com.rallara.mobile.common.main.presentation

import com.arkivanov.decompose.router.stack.a
import com.arkivanov.decompose.router.stack.e
import com.arkivanov.decompose.router.stack.navigate
import com.rallara.mobile.common.main.navigation.args.DetailArgs
import com.rallara.mobile.common.main.navigation.args.FlowArgs
import com.rallara.mobile.common.main.navigation.args.ScreenArgs
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import e70.CashoutDependencies
import e70.CashoutDependenciesImpl
import kc.ScreenStackNavigator
import kc.ScreenStackSubject
import lc.ScreenStackValue
import x10.MainNavigator
import y10.PaymentFlowArgs
import y10.PaymentMethodArgs

class MainNavigatorImpl(
    navigator: ScreenStackSubject,
    screenStack: ScreenStackValue,
) : MainNavigator, CashoutDependencies by CashoutDependenciesImpl(navigator, screenStack, null) {

    /**
     * Retypes the constructor's subject as a navigator over Configuration so the methods below can
     * pass Configuration values; the delegate above gets the subject as given.
     */
    private val navigator: ScreenStackNavigator<Configuration> = navigator

    override fun navigateToArgsScreen(args: ScreenArgs) {
        navigator.e(Configuration.ArgsScreen(args))
    }

    override fun navigateToFlowScreen(args: FlowArgs) {
        navigator.e(Configuration.FlowScreen(args))
    }

    override fun navigateToDetailScreen(args: DetailArgs) {
        navigator.a(Configuration.DetailScreen(args))
    }

    override fun navigateToPaymentFlow(args: PaymentFlowArgs) {
        navigator.e(Configuration.PaymentFlowScreen(args))
    }

    override fun navigateToDefault() {
        // A Default entry added here is the kind that every stack rewrite below keeps.
        navigator.a(Configuration.Default(null))
    }

    override fun navigateToRootScreen() {
        // Drops everything above the root configurations
        navigator.navigate { stack ->
            stack.filterIsInstance<Configuration.Default>()
        }
    }

    /**
     * Keeps every Default entry in its order and appends History, so [Default, Wallet, Terms]
     * becomes [Default, History].
     */
    override fun navigateToHistoryTab() {
        navigator.navigate { stack ->
            stack
                .filterIsInstance<Configuration.Default>()
                .plus(Configuration.History)
        }
    }

    override fun navigateToProfile() {
        navigator.a(Configuration.Profile)
    }

    override fun navigateToTerms(terms: String) {
        navigator.a(Configuration.Terms(terms))
    }

    override fun navigateToClaimedOffers() {
        navigator.a(Configuration.ClaimedOffers)
    }

    override fun navigateToInbox() {
        navigator.a(Configuration.Inbox)
    }

    /**
     * With true the stack is rebuilt as in navigateToHistoryTab, so [Default, Profile] becomes
     * [Default, Wallet]; with false the existing entries are left to navigator.a.
     */
    override fun navigateToWallet(clearBackStack: Boolean) {
        if (clearBackStack) {
            navigator.navigate { stack ->
                stack
                    .filterIsInstance<Configuration.Default>()
                    .plus(Configuration.Wallet)
            }
        } else {
            navigator.a(Configuration.Wallet)
        }
    }

    override fun navigateToHistory() {
        navigator.a(Configuration.History)
    }

    override fun navigateToCashOut() {
        navigator.a(Configuration.CashOut)
    }

    /**
     * Same choice as navigateToWallet, with InviteFriends as the appended target.
     */
    override fun navigateToInviteFriends(clearBackStack: Boolean) {
        if (clearBackStack) {
            navigator.navigate { stack ->
                stack
                    .filterIsInstance<Configuration.Default>()
                    .plus(Configuration.InviteFriends)
            }
        } else {
            navigator.a(Configuration.InviteFriends)
        }
    }

    override fun navigateToReferral() {
        navigator.a(Configuration.Referral)
    }

    override fun navigateToAddPaymentMethod() {
        navigator.a(Configuration.AddPaymentMethod)
    }

    /**
     * The raw uuid is wrapped in PaymentMethodArgs, the argument type the PaymentMethod
     * configuration holds.
     */
    override fun navigateToPaymentMethod(paymentMethodUuid: String) {
        navigator.a(Configuration.PaymentMethod(PaymentMethodArgs(paymentMethodUuid)))
    }
}
