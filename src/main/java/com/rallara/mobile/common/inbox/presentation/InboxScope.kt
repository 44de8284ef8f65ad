package com.rallara.mobile.common.inbox.presentation

/** The Koin scope of one inbox screen: its view model lives and dies with it. */
class InboxScope
