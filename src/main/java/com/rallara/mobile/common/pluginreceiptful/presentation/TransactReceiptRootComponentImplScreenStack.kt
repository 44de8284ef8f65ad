/*
 * Turns a navigation configuration into the screen it stands for when the root component's screen
 * stack needs a child. Every screen gets the component context it is given; only Upload and Offer
 * also carry the config's value, passed on as receiptful.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.pluginreceiptful.presentation.TransactReceiptRootComponent.Screen
import com.rallara.mobile.common.pluginreceiptful.presentation.TransactReceiptRootComponentImpl.Configuration

// Maps each navigation configuration of the screen stack to its screen
internal fun TransactReceiptRootComponentImpl.createChild(
    config: Configuration,
    componentContext: ComponentContext,
): Screen = when (config) {
    // The when has no else branch, so every new Configuration case needs its own branch here.
    Configuration.Intro -> Screen.Intro(
        componentContext = componentContext
    )
    Configuration.Camera -> Screen.Camera(
        componentContext = componentContext
    )
    Configuration.Review -> Screen.Review(
        componentContext = componentContext
    )
    Configuration.Confirm -> Screen.Confirm(
        componentContext = componentContext
    )
    Configuration.Loading -> Screen.Loading(
        componentContext = componentContext
    )
    is Configuration.Upload -> Screen.Upload(
        receiptful = config.value,
        componentContext = componentContext
    )
    is Configuration.Offer -> Screen.Offer(
        receiptful = config.value,
        componentContext = componentContext
    )
    Configuration.Done -> Screen.Done(
        componentContext = componentContext
    )
}
