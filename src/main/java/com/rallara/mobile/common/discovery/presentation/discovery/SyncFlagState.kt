/*
 * Hands the flag's current value to the callback once per call.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.runtime.State

private suspend fun syncFlagState(
    state: State<Boolean>,
    onChanged: (Boolean) -> Unit,
) = onChanged(state.value)
