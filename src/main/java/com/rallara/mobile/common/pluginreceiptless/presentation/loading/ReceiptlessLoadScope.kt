package com.rallara.mobile.common.pluginreceiptless.presentation.loading

/** The Koin scope of the receiptless loading screen: its view model lives as long as the screen. */
class ReceiptlessLoadScope
