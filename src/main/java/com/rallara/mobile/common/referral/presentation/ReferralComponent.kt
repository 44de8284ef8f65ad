package com.rallara.mobile.common.referral.presentation

import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.referral.presentation.store.ReferralEvent
import com.rallara.mobile.common.referral.presentation.store.ReferralStore

/** The referral tab: the page's state, its retry, its analytics events and its shares. */
internal interface ReferralComponent {
    val state: Value<ReferralStore.State>

    fun onTryAgain()

    fun onEvent(event: ReferralEvent)

    fun onShare(text: String)

    fun onSmsShare(contact: String, text: String)
}
