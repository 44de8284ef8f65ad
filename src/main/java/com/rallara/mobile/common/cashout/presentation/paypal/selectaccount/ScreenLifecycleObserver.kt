/*
 * Links the screen's lifecycle to its view model: only resume acts, sending a Loading intent so
 * the account list reloads each time the screen is resumed, while every other callback does
 * nothing.
 */
package com.rallara.mobile.common.cashout.presentation.paypal.selectaccount

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.PaypalSelectAccountViewModel

internal class ScreenLifecycleObserver(
    private val model: PaypalSelectAccountViewModel
) : Lifecycle.Callbacks {

    override fun onDestroy() = Unit
    override fun onPause() = Unit
    override fun onCreate() = Unit
    override fun onStart() = Unit
    override fun onStop() = Unit

    override fun onResume() {
        model.onIntent(PaypalSelectAccountIntent.Loading)
    }
}
