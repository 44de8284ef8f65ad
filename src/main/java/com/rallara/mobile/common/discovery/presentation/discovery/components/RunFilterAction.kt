/*
 * Invokes the given action once, synchronously, in the caller's coroutine.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runFilterAction(action: () -> Unit) {
    action()
}
