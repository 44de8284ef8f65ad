/*
 * Reads a payment method UUID stored as a result on the current back stack entry and forwards it
 * to the view model as a PaymentMethodAdded event.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import com.rallara.mobile.common.navigation.bases.ResultKey
import kotlinx.coroutines.CoroutineScope
import momentsmodel.PaymentMethodAdded
import navigation.NavigationHost

suspend fun CoroutineScope.paymentMethodAddedEffect(
    navigationHost: NavigationHost,
    viewModel: MomentsV2ViewModel
) {
    navigationHost.navController.currentBackStackEntry().get<String?>(ResultKey.PAYMENT_METHOD_UUID_ADDED)
        ?.let {
            viewModel.handleEvent(PaymentMethodAdded(it))
        }
}
