/*
 * Holds one lambda, built once with the object and reused by every caller, that renders
 * WalletListItem when invoked in a lazy list item scope.
 */
package com.rallara.mobile.common.wallet.presentation.wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lambda for WalletContent items section
 */
internal object ItemContentLambda {

    val instance: @Composable LazyItemScope.() -> Unit = {
        WalletListItem()
    }
}
