package com.rallara.mobile.common.wallet.presentation

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.items
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.popWhile
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.main.navigation.args.PaymentMethodUuid
import com.rallara.mobile.common.util.presentation.navigation.ResultKey
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl.Configuration
import com.rallara.mobile.common.wallet.presentation.navigation.AddPaymentMethodNavigator

/**
 * Uses the same slot and stack both for its own navigation and for the delegated BaseNavigator.
 */
class WalletNavigatorImpl(
  private val navigation: StackNavigation<Configuration>,
  private val screenStack: Value<ChildStack<*, WalletRootComponent.Child>>,
  private val componentDependencies: CashoutDependencies,
) : CashoutDependencies, AddPaymentMethodNavigator {

  /** Back one screen; at the bottom of the stack, the parent leaves the flow. */
  override fun onBackPress() {
    if (screenStack.value.backStack.isEmpty()) componentDependencies.onBackPress() else navigation.pop()
  }

  /** The result goes to the wallet screen once it is on top again. */
  private fun requireResultStore(): WalletRootComponent.Child.Wallet =
    screenStack.value.active.instance as WalletRootComponent.Child.Wallet

  /** With no wallet screen in this flow, the flow is done: the result goes back to the parent. */
  override fun putResult(key: ResultKey, value: String) = componentDependencies.putResult(key, value)

  override fun openAddPaymentMethod(isAddFleetCardEnabled: Boolean) {
    val config = Configuration.AddPaymentMethod(
      isAddFleetCardEnabled = isAddFleetCardEnabled,
    )
    navigation.push(config)
  }

  override fun onPaymentMethodAdded(paymentMethodUuid: String) {
    // Only the first Wallet child in the stack is looked up. Its presence decides whether to pop
    // back to it.
    val walletChild = screenStack.value.items.find {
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
    navigation.push(config)
  }

  override fun onPaymentMethodReentered(paymentMethodUuid: String) {
    val walletChild = screenStack.value.items.find {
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
    navigation.push(Configuration.ReenterHelp)
  }

  override fun openAddFleetCard() {
    navigation.push(Configuration.AddFleetCard)
  }

  override fun openFleetCardFaq() {
    navigation.push(Configuration.FleetCardFaq)
  }
}
