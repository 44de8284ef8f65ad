package com.rallara.mobile.common.wallet.presentation

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.b_2
import com.arkivanov.decompose.router.stack.popWhile
import com.rallara.mobile.common.util.presentation.navigation.ResultKey
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl.Configuration
import walletnavigation.AddPaymentMethodNavigator
import basenavigation.BaseNavigator
import basenavigation.ComponentDependencies
import stacknavigation.NavigationSlot
import stacknavigation.items
import stackstate.ChildStackState
import walletargs.PaymentMethodUuid

/**
 * Uses the same slot and stack both for its own navigation and for the delegated BaseNavigator.
 */
class WalletNavigatorImpl(
  private val navigation: NavigationSlot<Configuration>,
  private val screenStack: ChildStackState<ChildStack<*, WalletRootComponent.Child>>,
  componentDependencies: ComponentDependencies?,
) : ComponentDependencies by BaseNavigator(navigation, screenStack, componentDependencies),
  AddPaymentMethodNavigator {

  override fun openAddPaymentMethod(isAddFleetCardEnabled: Boolean) {
    val config = Configuration.AddPaymentMethod(
      isAddFleetCardEnabled = isAddFleetCardEnabled,
    )
    b_2.e(navigation, config)
  }

  override fun onPaymentMethodAdded(paymentMethodUuid: String) {
    // Only the first Wallet child in the stack is looked up. Its presence decides whether to pop
    // back to it.
    val walletChild = screenStack.items.find {
      it.instance is WalletRootComponent.Child.Wallet
    }
    if (walletChild != null) {
      // Go back to the wallet screen, then hand it the result.
      navigation.popWhile(predicate = { it !is Configuration.Wallet }) {
        requireResultStore().putResult(ResultKey.PAYMENT_METHOD_UUID_ADDED, paymentMethodUuid)
      }
    } else {
      // There is no wallet screen in this stack, so nothing is popped and the result goes through
      // the delegated putResult.
      putResult(ResultKey.PAYMENT_METHOD_UUID_ADDED, paymentMethodUuid)
    }
  }

  override fun openReenterPaymentMethod(paymentMethodUuid: String) {
    val config = Configuration.ReenterPaymentMethod(
      args = PaymentMethodUuid(paymentMethodUuid),
    )
    b_2.e(navigation, config)
  }

  override fun onPaymentMethodReentered(paymentMethodUuid: String) {
    val walletChild = screenStack.items.find {
      it.instance is WalletRootComponent.Child.Wallet
    }
    // Same pop-then-store order as onPaymentMethodAdded, but under the reentered key.
    if (walletChild != null) {
      // Go back to the wallet screen, then hand it the result.
      navigation.popWhile(predicate = { it !is Configuration.Wallet }) {
        requireResultStore().putResult(ResultKey.PAYMENT_METHOD_UUID_REENTERED, paymentMethodUuid)
      }
    } else {
      putResult(ResultKey.PAYMENT_METHOD_UUID_REENTERED, paymentMethodUuid)
    }
  }

  override fun openReenterHelp() {
    b_2.e(navigation, Configuration.ReenterHelp)
  }

  override fun openAddFleetCard() {
    b_2.e(navigation, Configuration.AddFleetCard)
  }

  override fun openFleetCardFaq() {
    b_2.e(navigation, Configuration.FleetCardFaq)
  }
}
