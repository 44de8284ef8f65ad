/*
 * Registers the payment selector's view model in Koin, scoped so that each selector scope gets one
 * instance.
 */
package com.rallara.mobile.common.wallet.presentation.paymentselector

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/** The payment selector's view model, one per selector (its scope). */
val paymentSelectorModule = module {
    scope<PaymentSelectorScope> {
        // The caller supplies the ComponentContext, and work runs on Dispatchers.IO.
        scoped { params -> PaymentSelectorViewModel(params.get<ComponentContext>(), Dispatchers.IO, get(), get(), get()) }
    }
}
