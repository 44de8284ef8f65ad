/*
 * Wraps a suspend action that loads a UserProfile, so that callers get null instead of an
 * exception when the load fails.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.rallara.mobile.common.discovery.domain.model.UserProfile
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

internal class SafeGetUserProfileHandlerImplInvokeDeferredJob1(
  private val handler: SuspendAction<Unit, UserProfile>,
) {

  suspend fun invoke(scope: CoroutineScope): UserProfile? {
    return try {
      // The SuspendAction is called like a function with Unit as its input, and the profile it
      // returns is passed back unchanged.
      handler(Unit)
    } catch (_: Throwable) {
      // Any failure while loading the profile yields null
      null
    }
  }
}
