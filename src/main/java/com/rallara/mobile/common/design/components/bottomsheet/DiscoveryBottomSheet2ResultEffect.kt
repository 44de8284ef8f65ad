package com.rallara.mobile.common.design.components.bottomsheet

import v0.u0_2

/**
 * Forwards the current state value once per launch; later changes reach onResult only if the
 * effect is relaunched.
 */
private suspend fun DiscoveryBottomSheet2ResultEffect(onResult: (Boolean) -> Unit, state: u0_2) {
    onResult(state.value)
}
