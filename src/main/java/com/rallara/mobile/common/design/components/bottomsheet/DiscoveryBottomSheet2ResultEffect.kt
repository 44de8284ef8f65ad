/*
 * Reports the current value of a Boolean state once to the callback.
 */
package com.rallara.mobile.common.design.components.bottomsheet

import androidx.compose.runtime.State

private suspend fun DiscoveryBottomSheet2ResultEffect(onResult: (Boolean) -> Unit, state: State<Boolean>) {
    onResult(state.value)
}
