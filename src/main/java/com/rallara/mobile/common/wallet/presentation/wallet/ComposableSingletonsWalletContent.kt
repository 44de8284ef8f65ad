/*
 * Exposes the shared composable that renders one wallet list item inside a lazy list item scope.
 */
package com.rallara.mobile.common.wallet.presentation.wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val itemContentLambda: @Composable LazyItemScope.() -> Unit = ItemContentLambda.instance
