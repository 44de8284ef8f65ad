/*
 * Passes the given velocity unchanged to sheetState.c.j and suspends until it returns.
 */
package com.rallara.mobile.common.design.components.bottomsheet

import androidx.compose.material3.u0_2

private suspend fun StandardBottomSheetFlingEffect(sheetState: u0_2, velocity: Float) {
    sheetState.c.j(velocity)
}
