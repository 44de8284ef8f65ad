package com.rallara.mobile.common.discovery.presentation.discovery

import g2.l2_2

/**
 * Reads the flag once and passes that snapshot on, so later changes are not seen.
 */
private suspend fun syncFlagState(
    state: l2_2<Boolean>,
    onChanged: (Boolean) -> Unit,
) = onChanged(state.value)
