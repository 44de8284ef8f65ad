package com.rallara.mobile.common.pluginreceiptful.presentation.receipts

/** The Koin scope of the receipts screen: its view model lives as long as the screen. */
class ReceiptsScope
