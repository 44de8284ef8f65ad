/*
 * Moves between the receipt flow's screens on a Decompose stack and hands the cashout flows to a
 * CashoutNavigator. That navigator is built from the same navigation, screen stack and parent.
 * Main and exit requests reach the parent only when it is a TransactReceiptParent; otherwise they
 * do nothing.
 */
package com.rallara.mobile.common.transactreceipt.presentation

import com.arkivanov.decompose.router.stack.e
import com.arkivanov.decompose.router.stack.navigate

import cashoutflow.CashoutFlow

import com.rallara.mobile.common.main.navigation.args.NavigationArgs

import cashout.CashoutDependencies
import cashout.CashoutNavigator

import parentnavigation.TransactReceiptParent

import receiptnavigation.TransactReceiptNavigator

class TransactReceiptNavigatorImpl(
    navigation: kc.a_2,
    screenStack: lc.b_2,
    private val parentNavigator: CashoutDependencies?,
) : TransactReceiptNavigator, CashoutDependencies {

    private val stack: kc.c_2<TransactReceiptRootComponentImpl.Configuration> = navigation

    private val screenNavigator = CashoutNavigator(navigation, screenStack, parentNavigator)

    /**
     * A null parent, or one of another type, makes this call do nothing.
     */
    override fun navigateToMain(args: NavigationArgs) {
        (parentNavigator as? TransactReceiptParent)?.openMain(args)
    }

    override fun openReceipts() {
        // Replaces the whole stack with just this screen, so no earlier receipt screen stays
        // beneath it; Camera and ReceiptPreview do the same.
        stack.navigate { listOf(TransactReceiptRootComponentImpl.Configuration.Receipts) }
    }

    override fun openReceiptChecklist() {
        stack.e(TransactReceiptRootComponentImpl.Configuration.ReceiptChecklist)
    }

    override fun openCamera() {
        stack.navigate { listOf(TransactReceiptRootComponentImpl.Configuration.Camera) }
    }

    override fun openReceiptPreview() {
        stack.navigate { listOf(TransactReceiptRootComponentImpl.Configuration.ReceiptPreview) }
    }

    override fun exit() {
        (parentNavigator as? TransactReceiptParent)?.exitTransactReceipt()
    }

    /**
     * Both cashout flows come from screenNavigator, which was given the same parentNavigator as
     * this class.
     */
    override fun primaryCashoutFlow(): CashoutFlow = screenNavigator.primaryCashoutFlow()

    override fun secondaryCashoutFlow(): CashoutFlow = screenNavigator.secondaryCashoutFlow()
}
