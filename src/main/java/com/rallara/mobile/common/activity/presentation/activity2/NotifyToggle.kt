/*
 * Passes onToggle the opposite of the current isToggled flag, without changing the state itself.
 */
package com.rallara.mobile.common.activity.presentation.activity2

import androidx.compose.runtime.b1_2

private suspend fun notifyToggle(state: b1_2<Activity2State>, onToggle: (Boolean) -> Unit) {
    onToggle(!state.value.isToggled)
}
