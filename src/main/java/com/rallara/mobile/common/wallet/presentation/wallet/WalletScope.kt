package com.rallara.mobile.common.wallet.presentation.wallet

/** The Koin scope of the wallet screen's view model. */
class WalletScope
