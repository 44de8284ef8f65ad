package com.rallara.mobile.common.inbox.presentation

/** Where the inbox screen leads: back. */
interface InboxNavigator {
    fun onBackPress()
}
